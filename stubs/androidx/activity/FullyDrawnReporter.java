// Stand-in for androidx.activity.FullyDrawnReporter (b = the body of its report runnable, under R8's name).
package androidx.activity;

public class FullyDrawnReporter {
    public static void b(FullyDrawnReporter reporter) {
    }
}
