/*
 * Bundles the chooser's six views so the screen can switch between its loading, result and empty
 * states, and fill the group list, without looking any view up again. Every field is final and set
 * once by the constructor, and getRoot returns the top RelativeLayout.
 */
package layouts;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for the duplicate chooser: the delete button, the group list, the loading panel
 * (R.id.lottie), the result content (R.id.tv_result) and the "nothing found" text
 * (R.id.tv_result_content).
 */
public final class ChooseBinding {
    public final RelativeLayout root;
    public final MaterialButton button;
    public final RecyclerView recyclerView;
    public final LinearLayout loadingLayout;
    public final RelativeLayout contentLayout;
    public final TextView emptyText;

    /**
     * Arguments must come in the declared order: root and contentLayout are both RelativeLayouts,
     * so swapping them still compiles but binds the wrong views.
     */
    public ChooseBinding(RelativeLayout root, MaterialButton button, RecyclerView recyclerView,
                         LinearLayout loadingLayout, RelativeLayout contentLayout, TextView emptyText) {
        this.root = root;
        this.button = button;
        this.recyclerView = recyclerView;
        this.loadingLayout = loadingLayout;
        this.contentLayout = contentLayout;
        this.emptyText = emptyText;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
