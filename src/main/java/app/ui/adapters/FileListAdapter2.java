/*
 * Adapter over a public items list. Each bind loads the thumbnail with Glide, sets the name and
 * formatted size, mirrors item.selected in the box and attaches fresh listeners. Bind also copies
 * activity into context and mimeType into fileType, so those copies are set only after a row has
 * been bound.
 */
package app.ui.adapters;

import android.graphics.drawable.Drawable;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galrilor.phonecleaner.R;
import com.galrilor.phonecleaner.fragments.MediaChooseFragment;

import java.util.ArrayList;

import model.MediaItem;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The media list of MediaChooseFragment: thumbnail, name, size and box per file. Ticking the box
 * (CheckClickListener) tells listener, which updates the fragment's selection; tapping the row
 * opens the file through a chooser (ActionClickListener kind 2). MediaQueryTask fills the fields.
 */
public final class FileListAdapter2 extends RecyclerView.Adapter {
    /** Told when a box is ticked or cleared. */
    public interface FileCheckedListener {
        void onFileChecked(MediaItem item, boolean checked);
    }

    public ArrayList<MediaItem> items = new ArrayList<>();
    public androidx.fragment.app.FragmentActivity activity;
    /** The activity again, as ActionClickListener reads it; set when rows are bound. */
    public androidx.fragment.app.FragmentActivity context;
    public MediaChooseFragment fragment;
    /** The category ("image", "video", "audio", "documents", "archives"); fileType is the same. */
    public String mimeType, fileType;
    /**
     * The lambda reads fragment when it runs, not when it is created, so assigning fragment after
     * construction is enough, as long as it happens before a box is ticked.
     */
    public FileCheckedListener listener = (item, checked) -> fragment.updateSelection(item, checked);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CheckableItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.media_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CheckableItemHolder row = (CheckableItemHolder) holder;
        MediaItem item = items.get(position);
        context = activity;
        fileType = mimeType;
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(row.itemView.getContext());
        // Glide loads item.path asynchronously and crops it to fill the icon; into() replaces any
        // earlier request on that view, so a recycled row does not keep a stale image.
        new com.bumptech.glide.RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context)
                .load(item.path).centerCrop().into(row.getIconView());
        row.getTitleView().setText(item.name);
        row.getSubtitleView().setText(Formatter.formatFileSize(row.itemView.getContext(), item.size));
        // The box shows the item's state, so a recycled row does not keep another file's tick.
        row.checkBox.setChecked(item.selected);
        // Listeners are recreated on every bind so each acts on the item the row shows now.
        row.checkBox.setOnClickListener(new CheckClickListener(this, item, row, 0));
        row.itemView.setOnClickListener(new ActionClickListener(this, 2, item));
    }

    @Override
    public final int getItemCount() {
        // items is public and can be set to null, which then counts as an empty list.
        return items == null ? 0 : items.size();
    }
}
