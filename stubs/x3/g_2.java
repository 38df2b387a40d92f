// Stand-in for the Play Core service request runnable (obfuscated name x3.g_2): runs the request.
package x3;

import com.google.android.gms.tasks.TaskCompletionSource;

public class g_2 implements Runnable {
    public final j_2 connection;
    public final TaskCompletionSource source;
    public final TaskCompletionSource resultSource;
    public final w3.d_2 request;

    public g_2(j_2 connection, TaskCompletionSource source, TaskCompletionSource resultSource, w3.d_2 request) {
        this.connection = connection;
        this.source = source;
        this.resultSource = resultSource;
        this.request = request;
    }

    @Override
    public void run() {
        request.run();
    }
}
