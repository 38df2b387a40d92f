// Stand-in for com.bumptech.glide.request.RequestOptions.
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RequestOptions {
    public DiskCacheStrategy diskCacheStrategy;

    /**
     * Accepts null, unlike Glide, which throws.
     */
    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        this.diskCacheStrategy = strategy;
        return this;
    }
}
