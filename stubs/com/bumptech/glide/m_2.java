// Stand-in for com.bumptech.glide.RequestManager (obfuscated name com.bumptech.glide.m_2; j = the Glide
// instance, k = the context).
package com.bumptech.glide;

import android.content.Context;

public class m_2 {
    public final b_2 j;
    public final Context k;

    public m_2(b_2 glide, Context context) {
        this.j = glide;
        this.k = context;
    }
}
