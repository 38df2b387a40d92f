// Stand-in for com.google.android.play.core.review.ReviewInfo, holding what its implementation holds: the
// confirmation PendingIntent and whether the flow is a no-op.
package com.google.android.play.core.review;

import android.app.PendingIntent;

/**
 * This stub is a concrete class with public fields, while the library's ReviewInfo is abstract and
 * keeps these values out of reach.
 */
public class ReviewInfo {
    public final PendingIntent confirmationIntent;
    public final boolean isNoOp;

    public ReviewInfo(PendingIntent confirmationIntent, boolean isNoOp) {
        this.confirmationIntent = confirmationIntent;
        this.isNoOp = isNoOp;
    }
}
