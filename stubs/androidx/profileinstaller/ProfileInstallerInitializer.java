// Stand-in for androidx.profileinstaller.ProfileInstallerInitializer, with its Handler28Impl and the delayed
// profile write that installAfterDelay posts (a lambda in the library, merged by R8 with others: kind selects).
package androidx.profileinstaller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ProfileInstallerInitializer {
    public static class Handler28Impl {
        public static Handler createAsync(Looper looper) {
            // Null here; the library returns Handler.createAsync of the looper.
            return null;
        }
    }

    public static class DelayedProfileWrite implements Runnable {
        public DelayedProfileWrite(Context context, int kind) {
        }

        @Override
        public void run() {
        }
    }
}
