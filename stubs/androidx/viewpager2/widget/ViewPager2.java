// Stand-in for androidx.viewpager2.widget.ViewPager2: shows its adapter's current page (pages are made and
// bound once, then kept; the others are hidden). l.b is the list of page-change callbacks.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ViewPager2 extends FrameLayout {
    /** The registered page-change callbacks (the pager's composite callback; b = its list). */
    public final Callbacks l = new Callbacks();

    private RecyclerView.Adapter adapter;
    private final SparseArray<RecyclerView.ViewHolder> pages = new SparseArray<>();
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

    public void setAdapter(RecyclerView.Adapter newAdapter) {
        if (adapter != null) {
            adapter.mObservable.unregisterObserver(dataObserver);
        }
        removeAllViews();
        pages.clear();
        adapter = newAdapter;
        currentItem = 0;
        if (adapter != null) {
            adapter.mObservable.registerObserver(dataObserver);
            showCurrent();
            if (adapter.getItemCount() > 0) {
                dispatchSelected(currentItem);
            }
        }
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored here: the page changes at once and only onPageSelected is sent,
     * never onPageScrolled or onPageScrollStateChanged, unlike ViewPager2, which reports the
     * scroll as it runs.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        int target = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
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
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count > 0 && pages.get(currentItem) == null) {
            // View type 0 is always passed here and the holder is kept for good, whereas
            // ViewPager2's RecyclerView asks getItemViewType and recycles pages that go off
            // screen.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            pages.put(currentItem, holder);
            addView(holder.itemView);
            adapter.onBindViewHolder(holder, currentItem);
        }
        for (int i = 0; i < pages.size(); i++) {
            View page = pages.valueAt(i).itemView;
            page.setVisibility(pages.keyAt(i) == currentItem && count > 0 ? View.VISIBLE : View.GONE);
        }
    }

    private void onDataChanged() {
        int count = adapter.getItemCount();
        for (int i = pages.size() - 1; i >= 0; i--) {
            int position = pages.keyAt(i);
            RecyclerView.ViewHolder holder = pages.valueAt(i);
            if (position >= count) {
                removeView(holder.itemView);
                pages.removeAt(i);
            } else {
                adapter.onBindViewHolder(holder, position);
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
