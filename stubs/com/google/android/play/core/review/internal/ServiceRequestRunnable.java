// Stand-in for Play Core's service request runnable (internal in the library): runs the request.
package com.google.android.play.core.review.internal;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewInfoRequest;

public class ServiceRequestRunnable implements Runnable {
    public final ServiceConnectionManager connection;
    public final TaskCompletionSource source;
    public final TaskCompletionSource resultSource;
    public final ReviewInfoRequest request;

    public ServiceRequestRunnable(ServiceConnectionManager connection, TaskCompletionSource source,
            TaskCompletionSource resultSource, ReviewInfoRequest request) {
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
