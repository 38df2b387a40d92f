// Stand-in for the Play Review service wrapper (obfuscated name w3.f_2; static c = its logger, b = the
// package name, a = the service connection, always null here since there is no Play Store).
package w3;

import android.content.Context;
import android.util.Log;

public class f_2 {
    public static final Logger c = new Logger("ReviewService");

    public final String b;
    public final x3.j_2 a;

    /** The Play Core logger (j = its tag; b = info message). */
    public static final class Logger {
        public final String j;

        public Logger(String tag) {
            this.j = tag;
        }

        public void b(String format, Object... args) {
            if (Log.isLoggable("PlayCore", Log.INFO)) {
                Log.i("PlayCore", E0.a_2.h(j, String.format(format, args)));
            }
        }
    }

    public f_2(Context context) {
        this.b = context.getPackageName();
        this.a = null;
    }
}
