// Stand-in for androidx.core ResourcesCompat.FontCallback (obfuscated name F.b_2).
package F;

import android.graphics.Typeface;

public class b_2 {
    public void g(int reason) {
    }

    public void h(Typeface typeface) {
    }
}
