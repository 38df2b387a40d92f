/*
 * Seven final view references set once by the constructor. Every argument has a distinct type
 * except dividerView, a plain View, so a mix-up among the others fails to compile while any view
 * is accepted as the divider.
 */
package bindings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for the media chooser: the file list, the delete button, the loading animation,
 * the select-all box, the controls row and the divider under it.
 */
public final class MediaChooseBinding {
    public final RelativeLayout root;
    public final RecyclerView recyclerView;
    public final MaterialButton actionButton;
    public final LottieAnimationView loadingAnimation;
    public final CheckBox selectAll;
    public final LinearLayout controlsLayout;
    public final View dividerView;

    public MediaChooseBinding(RelativeLayout root, RecyclerView recyclerView, MaterialButton actionButton,
                              LottieAnimationView loadingAnimation, CheckBox selectAll,
                              LinearLayout controlsLayout, View dividerView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.loadingAnimation = loadingAnimation;
        this.selectAll = selectAll;
        this.controlsLayout = controlsLayout;
        this.dividerView = dividerView;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
