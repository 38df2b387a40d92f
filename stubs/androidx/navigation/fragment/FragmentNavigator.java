// Stand-in for androidx.navigation.fragment.FragmentNavigator.
package androidx.navigation.fragment;

import android.content.Context;

public class FragmentNavigator {
    /**
     * Stores nothing, unlike the library.
     */
    public FragmentNavigator(Context context, Object fragmentManager, int containerId) {
    }
}
