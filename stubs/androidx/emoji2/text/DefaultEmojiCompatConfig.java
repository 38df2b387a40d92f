// Stand-in for androidx.emoji2.text.DefaultEmojiCompatConfig.
package androidx.emoji2.text;

import android.content.Context;

public class DefaultEmojiCompatConfig {
    public static FontRequestEmojiCompatConfig create(Context context) {
        // Always null in this stub; the library returns a config when a font provider is found.
        return null;
    }
}
