// Stand-in for androidx.viewbinding.ViewBindings.
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {
    }

    /** The view with the id under (or being) the given view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        // The library searches the children only, skipping the root itself.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }
}
