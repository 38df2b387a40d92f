// Stand-in for androidx.navigation.fragment.DialogFragmentNavigator.
package androidx.navigation.fragment;

import android.content.Context;

public class DialogFragmentNavigator {
    /**
     * Arguments ignored here.
     */
    public DialogFragmentNavigator(Context context, Object fragmentManager) {
    }
}
