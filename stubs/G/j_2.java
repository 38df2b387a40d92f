// Stand-in for the androidx.core TypefaceCompat implementation (obfuscated name G.j_2), with
// FontsContractCompat.FontInfo as FontInfo.
package G;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;

public class j_2 {
    public static j_2 a;

    public Typeface i(Context context, FontInfo[] fonts, int style) {
        return null;
    }

    public static class FontInfo {
        public Uri a;
        public int e;
    }
}
