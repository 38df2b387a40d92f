// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig, with its FontRequestMetadataLoader.
package androidx.emoji2.text;

import android.content.Context;

import androidx.core.provider.FontsContractCompat;

import java.util.concurrent.Executor;

import androidx.navigation.NavControllerViewModel;

public class FontRequestEmojiCompatConfig {
    public EmojiCompat.MetadataRepoLoader mMetadataLoader;

    /**
     * Nothing loads fonts here: load and cleanUp are empty, and retrieveFontInfo always gives
     * null.
     */
    public static class FontRequestMetadataLoader implements EmojiCompat.MetadataRepoLoader {
        public Context mContext;
        public Object mLock;
        public Executor mExecutor;
        public NavControllerViewModel mCallback;

        public void cleanUp() {
        }

        public FontsContractCompat.FontInfo retrieveFontInfo() {
            return null;
        }

        @Override
        public void load(EmojiCompatInitializer.BackgroundDefaultLoader.ForwardingCallback callback) {
        }
    }
}
