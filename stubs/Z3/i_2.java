// Stand-in for kotlin.text.StringsKt (obfuscated name Z3.i_2): contains and replace, case-sensitive.
package Z3;

import kotlin.text.StringsKt;

public final class i_2 {
    private i_2() {
    }

    /** contains(other, ignoreCase = false). */
    public static boolean U(String text, String other) {
        return StringsKt.contains(text, other, false);
    }

    /** replace(oldValue, newValue, ignoreCase = false). */
    public static String b0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
