// Stand-in for androidx.viewbinding.ViewBindings under a readable alias (named from package app.ui).
package app.ui;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
