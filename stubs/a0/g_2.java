// Stand-in for androidx.emoji2 FontRequestEmojiCompatConfig (obfuscated name a0.g_2).
package a0;

public class g_2 {
    public i_2 b;
}
