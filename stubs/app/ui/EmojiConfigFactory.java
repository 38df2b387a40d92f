// Stand-in for androidx.emoji2 DefaultEmojiCompatConfig.create (invented name app.ui.EmojiConfigFactory).
package app.ui;

import android.content.Context;

public class EmojiConfigFactory {
    public static a0.g_2 create(Context context) {
        return null;
    }
}
