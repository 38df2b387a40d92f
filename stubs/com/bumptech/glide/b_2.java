// Stand-in for com.bumptech.glide.Glide (obfuscated name com.bumptech.glide.b_2; c = with(Context)).
package com.bumptech.glide;

import android.content.Context;

public class b_2 {
    private static b_2 instance;

    public static synchronized b_2 get() {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    /** with(Context): a request manager for the context. */
    public static m_2 c(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("You cannot start a load on a null Context");
        }
        return new m_2(get(), context);
    }
}
