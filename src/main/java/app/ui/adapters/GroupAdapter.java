/*
 * Lists groups of duplicate files, each row holding its own nested list of that group's files. The
 * adapter also keeps the paths selected across all groups and the fragment whose button shows
 * their count; both are public fields read by ToggleClickListener, so they must be set before any
 * file is toggled.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.callbacks.SearchQueryListener;
import app.data.DuplicateGroup;

import com.galrilor.phonecleaner.R;
import com.galrilor.phonecleaner.fragments.DuplicateChoose;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class GroupAdapter extends ListAdapter {


    public DuplicateChoose fragment;
    public ArrayList selectedPaths;

    public GroupAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChildListViewHolder parentViewHolder = (ChildListViewHolder) holder;

        DuplicateGroup parentItem = (DuplicateGroup) this.mDiffer.mReadOnlyList.get(position);
        // A new child adapter, diff callback and back-link are made on every bind, so a rebound
        // row starts its nested list fresh from the group's entries; the back-link's target is
        // this adapter.
        SearchQueryListener cb = new SearchQueryListener(this, 2);
        FileDiffCallback diffCallback = new FileDiffCallback(0);
        {

            FileListAdapter childAdapter = new FileListAdapter(diffCallback);
            childAdapter.parentAdapter = cb;

            childAdapter.submitList(parentItem.entries);
            parentViewHolder.listView.setAdapter(childAdapter);
        }


    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View itemView =
                from.inflate(R.layout.list_item_audio, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
        return new ChildListViewHolder(itemView);
    }
}
