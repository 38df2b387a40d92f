/*
 * Bundles the four views of one app list page into final fields fixed at construction; getRoot
 * returns the RelativeLayout that contains the loading animation, the list and the send button.
 */
package app.databinding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for the two app list pages (layouts with loadingView/rv/send and
 * loadingView/rv2/sendApps).
 */
public final class AppListBinding {
    public final RelativeLayout root;
    public final LottieAnimationView loadingView;
    /**
     * Whichever list the bound layout has: rv on one page, rv2 on the other.
     */
    public final RecyclerView rv;
    public final MaterialButton send;

    public AppListBinding(RelativeLayout root, LottieAnimationView loadingView, RecyclerView rv, MaterialButton send) {
        this.root = root;
        this.loadingView = loadingView;
        this.rv = rv;
        this.send = send;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
