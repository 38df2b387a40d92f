/*
 * Binds one group's duplicate files: each row shows a center-cropped thumbnail loaded by Glide
 * from the file path, the formatted file size, the file name and a selection checkbox. Selection
 * is handled by ToggleClickListener kind 1, which reaches the group adapter through parentAdapter,
 * so that field must be set before any row is tapped. Rows come from the list last given to
 * submitList.
 */
package app.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import app.callbacks.SearchQueryListener;
import app.data.DuplicateFile;

import com.galrilor.phonecleaner.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class FileListAdapter extends ListAdapter {

    /**
     * Back-link to the group adapter; GroupAdapter sets it when it creates this adapter.
     */
    public SearchQueryListener parentAdapter;

    public FileListAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileViewHolder fileViewHolder = (FileViewHolder) holder;
        // mReadOnlyList is the differ's current list, the one submitList installed.
        DuplicateFile currentImageItem = (DuplicateFile) this.mDiffer.mReadOnlyList.get(position);
        {
            View itemView = fileViewHolder.itemView;
            Context context = itemView.getContext();
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);

            String content = currentImageItem.file.getPath();

            com.bumptech.glide.RequestBuilder imageRequest = new com.bumptech.glide.RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(content);


            com.bumptech.glide.RequestBuilder imageRequestAsDraw = imageRequest.centerCrop();

            imageRequestAsDraw.into(fileViewHolder.iconView);

            Context context2 = itemView.getContext();
            File separate = currentImageItem.file;
            // File.length returns 0 for a missing file, so such a row shows a zero size instead of
            // failing.
            String content2 = Formatter.formatFileSize(context2, separate.length());
            fileViewHolder.sizeView.setText(content2);
            String content3 =separate.getName();
            fileViewHolder.nameView.setText(content3);

            boolean selected = currentImageItem.selected;
            CheckBox checkBox = fileViewHolder.checkBox;
            // The box is set from item.selected on every bind, because a recycled holder still
            // shows the previous file's state.
            checkBox.setChecked(selected);

            ToggleClickListener  toggleClickListener = new ToggleClickListener(this, currentImageItem, fileViewHolder , 1);

            checkBox.setOnClickListener(toggleClickListener);
            // With the same listener on the box and the row, a tap on either toggles the file.
            itemView.setOnClickListener(toggleClickListener);


        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View itemView =
                from.inflate(R.layout.layout_gitem, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
        return new FileViewHolder(itemView);
    }
}
