/*
 * Supplies the pager with exactly two full-size frames and fills each one with its page's view the
 * first time it is bound. Holder creation ignores the view type, so both pages use the same kind
 * of frame, and which page a frame shows depends only on the position it is bound at.
 */
package ui;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ui.AppListFragment;
import app.ui.AppSelectFragment;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Packagelist's pages: 0 the user apps (AppListFragment), 1 the system apps (AppSelectFragment).
 * Each page hosts its fragment in a frame, created and resumed the first time the page is bound.
 */
public final class PackagePagerAdapter extends RecyclerView.Adapter {
    public final androidx.fragment.app.FragmentActivity activity;

    public PackagePagerAdapter(androidx.fragment.app.FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The frame matches its parent in both directions, as the pager requires of every page.
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(frame);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FrameLayout frame = (FrameLayout) holder.itemView;
        // A page keeps its fragment once made; later binds leave it as it is.
        if (frame.getChildCount() > 0) {
            return;
        }
        // Position 0 gives AppListFragment; every other position gives AppSelectFragment.
        androidx.fragment.app.Fragment page = position == 0 ? new AppListFragment() : new AppSelectFragment();
        // The page's view becomes the frame's first child, which is exactly what the early return
        // above checks for on later binds.
        frame.addView(page.performCreateView(activity, frame));
        page.performResume();
    }
}
