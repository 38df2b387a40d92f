// Stand-in for androidx.emoji2 EmojiCompat.MetadataRepoLoader (obfuscated name a0.i_2).
package a0;

public interface i_2 {
    void c(l_2 callback);
}
