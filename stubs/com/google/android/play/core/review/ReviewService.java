// Stand-in for Play In-App Review's service wrapper (internal in the library): its logger, the package name,
// and the service connection, always null here since there is no Play Store.
package com.google.android.play.core.review;

import android.content.Context;
import android.util.Log;

import com.google.android.play.core.review.internal.PlayCoreLogFormatter;
import com.google.android.play.core.review.internal.ServiceConnectionManager;

public class ReviewService {
    public static final Logger logger = new Logger("ReviewService");

    public final String packageName;
    public final ServiceConnectionManager connection;

    /** The Play Core logger. */
    public static final class Logger {
        public final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public void info(String format, Object... args) {
            if (Log.isLoggable("PlayCore", Log.INFO)) {
                Log.i("PlayCore", PlayCoreLogFormatter.format(tag, String.format(format, args)));
            }
        }
    }

    public ReviewService(Context context) {
        this.packageName = context.getPackageName();
        this.connection = null;
    }
}
