// Stand-in for androidx.activity ComponentActivity.ReportFullyDrawnExecutorImpl (obfuscated name b.j_2).
package b;

public class j_2 {
    public Runnable k;
}
