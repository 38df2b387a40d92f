// Stand-in for com.bumptech.glide.Glide.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    private static Glide instance;

    public static synchronized Glide get() {
        if (instance == null) {
            instance = new Glide();
        }
        return instance;
    }

    /** A request manager for the context. */
    public static RequestManager with(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("You cannot start a load on a null Context");
        }
        // A new manager on each call, while Glide reuses one per activity or application.
        return new RequestManager(get(), context);
    }
}
