// Stand-in for Play Review's remote review-info request (obfuscated name w3.d_2). There is no Play Store
// service here, so running it fails the request's task with code -1.
package w3;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public class d_2 implements Runnable {
    public final f_2 service;
    public final TaskCompletionSource source;
    public final TaskCompletionSource resultSource;

    public d_2(f_2 service, TaskCompletionSource source, TaskCompletionSource resultSource) {
        this.service = service;
        this.source = source;
        this.resultSource = resultSource;
    }

    @Override
    public void run() {
        if (!resultSource.getTask().isComplete()) {
            resultSource.getTask().setException(new ApiException(new Status(-1, "Review service not available", null, null)));
        }
    }
}
