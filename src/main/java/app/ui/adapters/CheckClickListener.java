package app.ui.adapters;

import android.view.View;
import android.widget.CompoundButton;

import model.MediaItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both kinds run the same steps: notify the adapter's listener with the box state, then copy that
 * state into item.selected. owner, item and holder must be non-null.
 */
public final class CheckClickListener implements View.OnClickListener {
    public final int kind;
    public final FileListAdapter2 owner;
    public final MediaItem item;
    public final CheckableItemHolder holder;

    public CheckClickListener(FileListAdapter2 owner, MediaItem item, CheckableItemHolder holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.holder = holder;


    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0 -> {
                FileListAdapter2 adapter = this.owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                MediaItem item = this.item;
                Intrinsics.checkNotNullParameter(item, "$Item");
                CheckableItemHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(holder, "$holder");

                CompoundButton box = holder.checkBox;
                // The box is read before notifying, so the listener sees the new box state while
                // item.selected still holds the previous one.
                boolean checked = box.isChecked();

                var handler = adapter.listener;
                handler.onFileChecked(item, checked);
                item.selected = box.isChecked();
            }
            default -> {
                FileListAdapter2 adapter = this.owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                MediaItem item = this.item;
                Intrinsics.checkNotNullParameter(item, "$Item");
                CheckableItemHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(holder, "$holder");

                CompoundButton box = holder.checkBox;
                boolean checked = box.isChecked();
                adapter.listener.onFileChecked(item, checked);
                item.selected = box.isChecked();
            }
        }
    }
}
