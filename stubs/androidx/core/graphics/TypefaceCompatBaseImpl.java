// Stand-in for androidx.core.graphics.TypefaceCompatBaseImpl.
package androidx.core.graphics;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

public class TypefaceCompatBaseImpl {
    public Typeface createFromFontInfo(Context context, FontsContractCompat.FontInfo[] fonts, int style) {
        // Always null in this stub; the library builds a typeface from the given fonts.
        return null;
    }
}
