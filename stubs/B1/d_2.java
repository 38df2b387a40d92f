// Stand-in for androidx.emoji2 EmojiCompatInitializer.BackgroundDefaultLoader (obfuscated name B1.d_2).
package B1;

import android.content.Context;

public class d_2 {
    public Context k;
}
