// Stand-in for androidx.core.graphics.TypefaceCompat.
package androidx.core.graphics;

public class TypefaceCompat {
    /**
     * Stays null here; the library picks an implementation when the class loads.
     */
    public static TypefaceCompatBaseImpl sTypefaceCompatImpl;
}
