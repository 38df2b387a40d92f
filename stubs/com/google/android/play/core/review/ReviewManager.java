// Stand-in for com.google.android.play.core.review.ReviewManager, as its implementation: the review service
// and a main-thread Handler.
package com.google.android.play.core.review;

import android.os.Handler;
import android.os.Looper;

public class ReviewManager {
    public final ReviewService service;
    public final Handler mainHandler;

    public ReviewManager(ReviewService service) {
        this.service = service;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }
}
