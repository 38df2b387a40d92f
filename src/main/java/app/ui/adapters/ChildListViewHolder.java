/*
 * Holds the nested RecyclerView, found by the id rvParent, that GroupAdapter fills with one
 * group's files; a layout without that id fails when the holder is created.
 */
package app.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galrilor.phonecleaner.R;

import kotlin.jvm.internal.Intrinsics;

public final class ChildListViewHolder extends RecyclerView.ViewHolder {

    public final RecyclerView listView;

    public ChildListViewHolder(View itemView) {
        super(itemView);
        View viewById = itemView.findViewById(R.id.rvParent);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.listView = (RecyclerView) viewById;
    }
}
