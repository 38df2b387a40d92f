package app.core;

import app.data.CacheManager;

import android.content.Context;

public final class SingletonHolder {
    public static final SingletonHolder instance = new SingletonHolder();
    public CacheManager cache = null;

    public static CacheManager getCache(Context context){
        // The cache is created lazily, once, under a lock on the shared holder.
        synchronized (instance){
            if (instance.cache == null){
                // Keeps the application context when one exists and falls back to the given
                // context only when it is null.
                Context acont = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                instance.cache = new CacheManager(acont);
            }
            return instance.cache;
        }
    }
}
