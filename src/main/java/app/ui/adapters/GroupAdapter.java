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

import z0.D_2;
import z0.c_2;
import z0.f0_2;

/**
 * One row per DuplicateGroup, each with a nested file list. fragment and selectedPaths must be set
 * before any file is tapped; selectedPaths is shared by all groups.
 */
public final class GroupAdapter extends D_2 {


    public DuplicateChoose fragment;
    public ArrayList selectedPaths;

    public GroupAdapter(c_2 diffCallback) {
        super(diffCallback);
    }

    @Override
    public final void d(f0_2 holder, int position) {
        ChildListViewHolder parentViewHolder = (ChildListViewHolder) holder;

        DuplicateGroup parentItem = (DuplicateGroup) this.c.f.get(position);
        // A new child adapter, diff callback and click relay are built on every bind. The
        // selection survives because it lives in each DuplicateFile and in selectedPaths.
        SearchQueryListener cb = new SearchQueryListener(this, 2);
        FileDiffCallback diffCallback = new FileDiffCallback(0);
        {

            FileListAdapter childAdapter = new FileListAdapter(diffCallback);
            childAdapter.parentAdapter = cb;

            childAdapter.j(parentItem.entries);
            parentViewHolder.listView.setAdapter(childAdapter);
        }


    }

    @Override
    public final f0_2 e(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View itemView =
                from.inflate(R.layout.list_item_audio, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
        return new ChildListViewHolder(itemView);
    }
}
