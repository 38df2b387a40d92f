// Stand-in for androidx.recyclerview.widget.RecyclerView: a vertical LinearLayout that makes and binds one
// holder per item when the adapter is set and again on each data-changed notice (holders are reused).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    /**
     * Every item is bound at once, with no layout manager, scrolling or recycling, unlike the
     * library.
     */
    private final Runnable dataObserver = this::bindAll;

    /** RecyclerView.Adapter: getItemCount, onCreateViewHolder and onBindViewHolder; mObservable tells the views. */
    public abstract static class Adapter {
        /** The adapter's data observers. */
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public final void notifyDataSetChanged() {
            // Re-binding runs synchronously inside this call, where the library only requests a
            // layout.
            mObservable.notifyChanged();
        }
    }

    /** Tells the views showing an adapter that its data changed. */
    public static final class AdapterDataObservable {
        private final ArrayList<Runnable> observers = new ArrayList<>();

        public void notifyChanged() {
            for (Runnable observer : new ArrayList<>(observers)) {
                observer.run();
            }
        }

        public void registerObserver(Runnable observer) {
            // A duplicate is ignored here, whereas android.database.Observable throws on one.
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }

        public void unregisterObserver(Runnable observer) {
            // An unknown observer is ignored here, whereas android.database.Observable throws.
            observers.remove(observer);
        }
    }

    /** RecyclerView.ViewHolder: holds the row's view (itemView). */
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    /** RecyclerView.LayoutParams: the layout params the list gives its rows. */
    public static class LayoutParams extends LinearLayout.LayoutParams {
        /**
         * Extends LinearLayout.LayoutParams here, whereas the library's extends
         * ViewGroup.MarginLayoutParams.
         */
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.mObservable.unregisterObserver(dataObserver);
        }
        removeAllViews();
        holders.clear();
        adapter = newAdapter;
        if (adapter != null) {
            adapter.mObservable.registerObserver(dataObserver);
            bindAll();
        }
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** Binds one holder per item, making the missing ones and dropping the extra ones. */
    private void bindAll() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        while (holders.size() > count) {
            ViewHolder holder = holders.remove(holders.size() - 1);
            removeView(holder.itemView);
        }
        for (int position = 0; position < count; position++) {
            ViewHolder holder;
            if (position < holders.size()) {
                holder = holders.get(position);
            } else {
                // The view type is always 0 here, while the library asks the adapter's
                // getItemViewType.
                holder = adapter.onCreateViewHolder(this, 0);
                holders.add(holder);
                addView(holder.itemView);
            }
            adapter.onBindViewHolder(holder, position);
        }
    }

    // Rows get the list's own layout params (RecyclerView.LayoutParams), which adapters cast them to.
    @Override
    public LinearLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Needs no layout manager here, whereas the library throws without one.
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LinearLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) params);
        }
        return new LayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }
}
