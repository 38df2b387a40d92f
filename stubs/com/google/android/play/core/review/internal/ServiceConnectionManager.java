// Stand-in for Play Core's service-connection manager (internal in the library).
package com.google.android.play.core.review.internal;

import android.os.Handler;

/**
 * The stub only holds a Handler and never binds to a service, while Play Core's manager connects
 * to the Play Store.
 */
public class ServiceConnectionManager {
    private final Handler handler;

    public ServiceConnectionManager(Handler handler) {
        this.handler = handler;
    }

    public Handler getHandler() {
        return handler;
    }
}
