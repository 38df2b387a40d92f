// Stand-in for androidx.viewpager2.widget.ViewPager2: shows its adapter's current page (pages are made and
// bound once, then kept; the others are hidden). l.b is the list of page-change callbacks.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

import z0.H_2;
import z0.f0_2;

public class ViewPager2 extends FrameLayout {
    /** The registered page-change callbacks (the pager's composite callback; b = its list). */
    public final Callbacks l = new Callbacks();

    private H_2 adapter;
    private final SparseArray<f0_2> pages = new SparseArray<>();
    private final Runnable dataObserver = this::onDataChanged;
    private int currentItem;

    public static final class Callbacks {
        public final ArrayList<OnPageChangeCallback> b = new ArrayList<>(3);
    }

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(H_2 newAdapter) {
        if (adapter != null) {
            adapter.a.unregister(dataObserver);
        }
        removeAllViews();
        pages.clear();
        adapter = newAdapter;
        currentItem = 0;
        if (adapter != null) {
            adapter.a.register(dataObserver);
            showCurrent();
            if (adapter.a() > 0) {
                dispatchSelected(currentItem);
            }
        }
    }

    public H_2 getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.a() <= 0) {
            return;
        }
        int target = Math.max(0, Math.min(item, adapter.a() - 1));
        if (target == currentItem && pages.get(target) != null) {
            return;
        }
        currentItem = target;
        showCurrent();
        dispatchSelected(target);
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        l.b.add(callback);
    }

    private void dispatchSelected(int position) {
        for (OnPageChangeCallback callback : new ArrayList<>(l.b)) {
            callback.onPageSelected(position);
        }
    }

    private void showCurrent() {
        int count = adapter == null ? 0 : adapter.a();
        if (count > 0 && pages.get(currentItem) == null) {
            f0_2 holder = adapter.e(this);
            pages.put(currentItem, holder);
            addView(holder.a);
            adapter.d(holder, currentItem);
        }
        for (int i = 0; i < pages.size(); i++) {
            View page = pages.valueAt(i).a;
            page.setVisibility(pages.keyAt(i) == currentItem && count > 0 ? View.VISIBLE : View.GONE);
        }
    }

    private void onDataChanged() {
        int count = adapter.a();
        for (int i = pages.size() - 1; i >= 0; i--) {
            int position = pages.keyAt(i);
            f0_2 holder = pages.valueAt(i);
            if (position >= count) {
                removeView(holder.a);
                pages.removeAt(i);
            } else {
                adapter.d(holder, position);
            }
        }
        int previous = currentItem;
        currentItem = Math.max(0, Math.min(currentItem, count - 1));
        showCurrent();
        if (count > 0 && previous != currentItem) {
            dispatchSelected(currentItem);
        }
    }
}
