/*
 * Routes ViewPager2 page change events according to mode. Mode 0 records the selected page in
 * Packagelist.selectedTab and ignores the other events. Mode 1 asks a FragmentMaxLifecycleEnforcer
 * to update on scroll state changes and on page selection. Mode 2 sends every event to each
 * callback in the list, in list order. The no-argument constructor is the only one that creates
 * that list; it starts empty with room for three.
 */
package app.ui;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;
import com.galrilor.phonecleaner.fragments.Packagelist;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

/**
 * Page change callback: mode 0 stores the selected tab of a {@link Packagelist},
 * mode 1 notifies a {@code FragmentMaxLifecycleEnforcer}, mode 2 forwards every event to a list
 * of callbacks.
 */
public final class MultiCallbackDispatcher extends ViewPager2.OnPageChangeCallback {
    /**
     * mode decides what callbacks holds: a Packagelist for 0, a FragmentMaxLifecycleEnforcer for 1,
     * otherwise a list of page change callbacks.
     */
    public final int mode;
    public final Object callbacks;

    /**
     * The caller must pass the object that matches mode, since every handler casts callbacks by
     * mode; mode 2 with a non-list fails with ClassCastException.
     */
    public MultiCallbackDispatcher(Object obj, int mode) {
        this.mode = mode;
        this.callbacks = obj;
    }

    public MultiCallbackDispatcher() {
        this.mode = 2;
        // ArrayList(3) sets only the starting capacity, and the list grows as callbacks are added.
        this.callbacks = new ArrayList(3);
    }

    private final void ignoreIndex(int index) {
    }

    private final void ignoreScroll(int position, float offset, int offsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Mode 0 ignores scroll state. Mode 1 calls updateFragmentMaxLifecycle(false) both here and
        // on page selection.
        switch (this.mode) {
            case 0:
                return;
            case 1:
                ((FragmentStateAdapter.FragmentMaxLifecycleEnforcer) this.callbacks).updateFragmentMaxLifecycle(false);
                return;
            default:
                try {
                    // The loop iterates the live list. If a callback adds or removes callbacks
                    // during dispatch, ConcurrentModificationException follows and is turned into
                    // the IllegalStateException below.
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) this.callbacks) {
                        callback.onPageScrollStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException(
                            "Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.mode) {
            case 0:
                return;
            // Only mode 2 forwards scroll offsets. Mode 1 falls to the default branch and ignores
            // them, as mode 0 does.
            case 2:
                try {
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) this.callbacks) {
                        callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException(
                            "Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override
    public void onPageSelected(int position) {
        switch (this.mode) {
            case 0:
                ((Packagelist) this.callbacks).selectedTab = position;
                return;
            case 1:
                ((FragmentStateAdapter.FragmentMaxLifecycleEnforcer) this.callbacks).updateFragmentMaxLifecycle(false);
                return;
            default:
                try {
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) this.callbacks) {
                        callback.onPageSelected(position);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    // A callback that throws ConcurrentModificationException for its own reasons
                    // is also reported as this add-or-remove IllegalStateException.
                    throw new IllegalStateException(
                            "Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }
}
