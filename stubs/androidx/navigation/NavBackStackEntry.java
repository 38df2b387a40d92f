// Stand-in for androidx.navigation.NavBackStackEntry.
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;

public class NavBackStackEntry {
    public Context context;

    /**
     * Always null in this stub.
     */
    public Bundle getArguments() {
        return null;
    }
}
