/*
 * Holds one Context in a final field set at construction; the class does not itself stop a second
 * instance from being made.
 */
package app.data;

import android.content.Context;

/**
 * The app-wide object that SingletonHolder creates once, holding the application context.
 */
public final class CacheManager {
    public final Context context;

    public CacheManager(Context context) {
        this.context = context;
    }
}
