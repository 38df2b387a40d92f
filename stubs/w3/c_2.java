// Stand-in for Play Review's ResultReceiver (obfuscated name w3.c_2): completes the flow's task when the
// review dialog reports back.
package w3;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class c_2 extends ResultReceiver {
    private final Q2.f_2 completionSource;

    public c_2(Handler handler, Q2.f_2 completionSource) {
        super(handler);
        this.completionSource = completionSource;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if (!completionSource.a.isComplete()) {
            completionSource.a.f(null);
        }
    }
}
