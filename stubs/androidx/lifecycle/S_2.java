// Stand-in for androidx.lifecycle SavedStateViewModelFactory (obfuscated name androidx.lifecycle.S_2).
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

public class S_2 {
    public S_2(Application application, androidx.navigation.NavBackStackEntry owner, Bundle defaultArgs) {
    }
}
