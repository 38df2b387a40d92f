// Stand-in for androidx.activity FullyDrawnReporter (obfuscated name b.o_2).
package b;

public class o_2 {
    public static void b(o_2 reporter) {
    }
}
