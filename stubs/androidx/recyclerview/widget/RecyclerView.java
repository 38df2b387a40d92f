// Stand-in for androidx.recyclerview.widget.RecyclerView: a vertical LinearLayout that makes and binds one
// holder per item when the adapter is set and again on each data-changed notice (holders are reused).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

import z0.H_2;
import z0.S_2;
import z0.f0_2;

public class RecyclerView extends LinearLayout {
    private H_2 adapter;
    private final ArrayList<f0_2> holders = new ArrayList<>();
    private final Runnable dataObserver = this::bindAll;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(H_2 newAdapter) {
        if (adapter != null) {
            adapter.a.unregister(dataObserver);
        }
        removeAllViews();
        holders.clear();
        adapter = newAdapter;
        if (adapter != null) {
            adapter.a.register(dataObserver);
            bindAll();
        }
    }

    public H_2 getAdapter() {
        return adapter;
    }

    /** The holder showing the item at a position, or null. */
    private void bindAll() {
        if (adapter == null) {
            return;
        }
        int count = adapter.a();
        while (holders.size() > count) {
            f0_2 holder = holders.remove(holders.size() - 1);
            removeView(holder.a);
        }
        for (int position = 0; position < count; position++) {
            f0_2 holder;
            if (position < holders.size()) {
                holder = holders.get(position);
            } else {
                holder = adapter.e(this);
                holders.add(holder);
                addView(holder.a);
            }
            adapter.d(holder, position);
        }
    }

    // Rows get the list's own layout params (z0.S_2), which adapters cast them to.
    @Override
    public LinearLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new S_2(getContext(), attrs);
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new S_2(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LinearLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof ViewGroup.MarginLayoutParams) {
            return new S_2((ViewGroup.MarginLayoutParams) params);
        }
        return new S_2(params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof S_2;
    }
}
