// Stand-in for androidx.recyclerview.widget.ListAdapter: mDiffer holds the current list (mReadOnlyList).
package androidx.recyclerview.widget;

import java.util.Collections;
import java.util.List;

public abstract class ListAdapter extends RecyclerView.Adapter {
    /** The list differ. */
    public final AsyncListDiffer mDiffer;

    public ListAdapter(DiffUtil.ItemCallback diffCallback) {
        this.mDiffer = new AsyncListDiffer(diffCallback);
    }

    /** The list becomes the current one and the views showing this adapter re-bind. */
    public void submitList(List list) {
        // Applied at once as a full change, where the library diffs asynchronously.
        mDiffer.mReadOnlyList = list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
        mObservable.notifyChanged();
    }

    @Override
    public int getItemCount() {
        return mDiffer.mReadOnlyList.size();
    }
}
