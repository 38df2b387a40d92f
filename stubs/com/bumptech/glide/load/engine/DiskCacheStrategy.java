// Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy (b = one of its constants; the code does not
// show which). Nothing is cached here.
package com.bumptech.glide.load.engine;

public class DiskCacheStrategy {
    public static final DiskCacheStrategy b = new DiskCacheStrategy("ALL");

    public final String name;

    private DiskCacheStrategy(String name) {
        this.name = name;
    }
}
