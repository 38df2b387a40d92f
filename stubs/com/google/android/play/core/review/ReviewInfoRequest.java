// Stand-in for Play In-App Review's remote review-info request (internal in the library). There is no Play
// Store service here, so running it fails the request's task with code -1.
package com.google.android.play.core.review;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public class ReviewInfoRequest implements Runnable {
    public final ReviewService service;
    public final TaskCompletionSource source;
    public final TaskCompletionSource resultSource;

    public ReviewInfoRequest(ReviewService service, TaskCompletionSource source, TaskCompletionSource resultSource) {
        this.service = service;
        this.source = source;
        this.resultSource = resultSource;
    }

    @Override
    public void run() {
        // The stub ignores service and source; it fails only resultSource, and only while that
        // task is still pending.
        if (!resultSource.getTask().isComplete()) {
            resultSource.getTask().setException(new ApiException(new Status(-1, "Review service not available", null, null)));
        }
    }
}
