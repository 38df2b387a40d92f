// Stand-in for androidx.emoji2.text.EmojiCompat, with its MetadataRepoLoader.
package androidx.emoji2.text;

public class EmojiCompat {
    public interface MetadataRepoLoader {
        /**
         * This stub's load takes the forwarding callback, while the library's takes a
         * MetadataRepoLoaderCallback.
         */
        void load(EmojiCompatInitializer.BackgroundDefaultLoader.ForwardingCallback callback);
    }
}
