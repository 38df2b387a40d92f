// Stand-in for androidx.activity.ComponentActivity.ReportFullyDrawnExecutorImpl.
package androidx.activity;

public class ReportFullyDrawnExecutorImpl {
    public Runnable currentRunnable;
}
