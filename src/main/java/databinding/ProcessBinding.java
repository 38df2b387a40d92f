/*
 * Holds the two views a progress screen works with, both fixed by the constructor; the screen
 * moves progressView as its work advances, and getRoot hands back the layout's top
 * ConstraintLayout.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding for the progress screens (cleaner, battery, booster, media and duplicate delete,
 * package uninstall): a ConstraintLayout root holding one circular progress indicator.
 */
public final class ProcessBinding {
    public final ConstraintLayout root;
    public final CircularProgressIndicator progressView;

    /**
     * Keeps both references exactly as given and checks neither for null, so the layout must
     * supply both views.
     */
    public ProcessBinding(ConstraintLayout root, CircularProgressIndicator progressView) {
        this.root = root;
        this.progressView = progressView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
