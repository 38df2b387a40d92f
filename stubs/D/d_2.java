// Stand-in for androidx.core ActivityRecreator.LifecycleCheckCallbacks (obfuscated name D.d_2).
package D;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class d_2 implements Application.ActivityLifecycleCallbacks {
    public d_2(Activity activity) {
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
