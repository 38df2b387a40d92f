/*
 * Reacts to a checkbox or row tap in two kinds of list: kind 0 for app items in ItemAdapter, any
 * other kind for duplicate files in FileListAdapter. Kind 0 reports the box's new state to the
 * adapter's listener and then stores it in the item. The other kind flips the file's selected
 * flag, updates the group adapter's shared list of selected paths and the fragment's button count
 * to match, and then sets the box from the flag.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.CompoundButton;

import app.callbacks.SearchQueryListener;
import app.data.DuplicateFile;
import app.model.AppItem;

import com.google.android.material.button.MaterialButton;
import com.galrilor.phonecleaner.fragments.DuplicateChoose;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class ToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final Object item;
    public final RecyclerView.ViewHolder holder;

    public ToggleClickListener(RecyclerView.Adapter owner, Object item, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0 -> {
                ItemAdapter adapter = (ItemAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                AppItem itemInfo = (AppItem) item;
                ItemViewHolder vh = (ItemViewHolder) holder;

                CompoundButton box = vh.checkBox;
                // The listener is called before itemInfo.checked changes, so it sees the old value
                // on the item and the new one in its argument.
                boolean checked = box.isChecked();
                ((OnItemCheckedListener) adapter.listener).onItemChecked(itemInfo, checked);
                itemInfo.checked = box.isChecked();

            }
            default -> {
                FileListAdapter adapter = (FileListAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                FileViewHolder holder = (FileViewHolder) this.holder;
                DuplicateFile item = (DuplicateFile) this.item;

                SearchQueryListener mainAdapter = adapter.parentAdapter;
                // Throws NullPointerException here if parentAdapter was never set.
                mainAdapter.getClass();

                // The flag, not the box, decides the new state: a row tap does not toggle the box,
                // while a box tap already has, and setting the box at the end makes both agree.
                boolean isChecked = item.selected;
                File localFile = item.file;

                GroupAdapter parentListAdapter = (GroupAdapter) mainAdapter.target;
                if (isChecked) {
                    item.selected = false;
                    /*java the interface collectionVariable.remove(Object object) remove
                     * the first occurrence of the object from the collection . */
                    parentListAdapter.selectedPaths.remove(localFile.getPath());
                } else {
                    item.selected = true;
                    parentListAdapter.selectedPaths.add(localFile.getPath());
                }

                //change button text
                DuplicateChoose fragment = parentListAdapter.fragment;
                ArrayList selectedPaths = parentListAdapter.selectedPaths;

                // With three paths selected, the button shows the string resource's text followed
                // by " (3)".
                String buttonText = fragment.getString(2131951623) + " (" + selectedPaths.size() + ")";
                ((MaterialButton) fragment.binding.button).setText(buttonText);


                //update UI
                holder.checkBox.setChecked(item.selected);
            }
        }
    }
}
