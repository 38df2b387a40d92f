// Stand-in for androidx.core.app.ActivityRecreator: its static reflection cache and main-thread handler,
// its LifecycleCheckCallbacks, and the runnables its recreate() posts.
package androidx.core.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ActivityRecreator {
    /**
     * These fields start null in this stub and nothing sets them, while the library fills them by
     * reflection when the class loads and gives mainHandler a main-looper Handler.
     */
    public static Class<?> activityThreadClass;
    public static Field mainThreadField;
    public static Field tokenField;
    public static Method performStopActivity3ParamsMethod;
    public static Method performStopActivity2ParamsMethod;
    public static Method requestRelaunchActivityMethod;
    public static Handler mainHandler;

    public static class LifecycleCheckCallbacks implements Application.ActivityLifecycleCallbacks {
        public LifecycleCheckCallbacks(Activity activity) {
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /** The runnables that recreate() posts to the main handler (anonymous classes in the library, merged by R8). */
    public static class RecreateRunnable implements Runnable {
        public RecreateRunnable(Object first, Object second, int kind, boolean flag) {
        }

        @Override
        public void run() {
        }
    }
}
