package ui;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ui.AppListFragment;
import app.ui.AppSelectFragment;

import z0.H_2;
import z0.f0_2;

/**
 * Packagelist's pages: 0 the user apps (AppListFragment), 1 the system apps (AppSelectFragment).
 * Each page hosts its fragment in a frame, created and resumed the first time the page is bound.
 */
public final class PackagePagerAdapter extends H_2 {
    public final androidx.fragment.app.FragmentActivity activity;

    public PackagePagerAdapter(androidx.fragment.app.FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public int a() {
        return 2;
    }

    @Override
    public f0_2 e(ViewGroup parent) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new f0_2(frame);
    }

    @Override
    public void d(f0_2 holder, int position) {
        FrameLayout frame = (FrameLayout) holder.a;
        // A page keeps its fragment once made; later binds leave it as it is.
        if (frame.getChildCount() > 0) {
            return;
        }
        androidx.fragment.app.Fragment page = position == 0 ? new AppListFragment() : new AppSelectFragment();
        frame.addView(page.performCreateView(activity, frame));
        page.performResume();
    }
}
