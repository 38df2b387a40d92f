// Stand-in for androidx.lifecycle.SavedStateViewModelFactory.
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

public class SavedStateViewModelFactory {
    /**
     * Arguments are ignored here, unlike the library.
     */
    public SavedStateViewModelFactory(Application application, androidx.navigation.NavBackStackEntry owner, Bundle defaultArgs) {
    }
}
