// Stand-in for Play In-App Review's ResultReceiver (internal in the library): completes the flow's task when
// the review dialog reports back.
package com.google.android.play.core.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ReviewResultReceiver extends ResultReceiver {
    private final TaskCompletionSource completionSource;

    public ReviewResultReceiver(Handler handler, TaskCompletionSource completionSource) {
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
