// Stand-in for a library stream helper of unknown identity (obfuscated name s1.g_2).
package s1;

import java.io.InputStream;

public class g_2 {
    public static void b(InputStream stream) {
    }
}
