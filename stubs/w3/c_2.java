// Stand-in for Play Review's ResultReceiver (obfuscated name w3.c_2): completes the flow's task when the
// review dialog reports back.
package w3;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

public class c_2 extends ResultReceiver {
    private final TaskCompletionSource completionSource;

    public c_2(Handler handler, TaskCompletionSource completionSource) {
        super(handler);
        this.completionSource = completionSource;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if (!completionSource.getTask().isComplete()) {
            completionSource.getTask().setResult(null);
        }
    }
}
