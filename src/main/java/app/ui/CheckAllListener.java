/*
 * Reacts to a toggle in one of two ways chosen by mode. With mode 0 the owner is a
 * MediaChooseFragment, and the toggle selects or clears every media item while keeping the
 * fragment's selectedPaths list, selectedSize total and action button in step, then hands the list
 * to the adapter to redraw. Any other mode treats the owner as a Chip and passes the event on to
 * the Chip's internal listener, if one is set.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.galrilor.phonecleaner.fragments.MediaChooseFragment;

import java.util.ArrayList;

import app.ui.adapters.FileListAdapter2;
import bindings.MediaChooseBinding;
import model.MediaItem;
import kotlin.jvm.internal.Intrinsics;

public final class CheckAllListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 means the select-all behaviour; every other value means Chip forwarding.
     */
    public final int mode;
    /**
     * Declared as Object because its class depends on mode; the cast happens before the try, so a
     * mismatch fails with ClassCastException out of the handler.
     */
    public final Object owner;

    public CheckAllListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int mode = this.mode;
        Object obj = this.owner;
        switch (mode) {
            case 0:
                MediaChooseFragment mediaChooseFragment = (MediaChooseFragment) obj;
                Intrinsics.checkNotNullParameter(mediaChooseFragment, "this$0");
                ArrayList<String> selectedPaths = mediaChooseFragment.selectedPaths;
                ArrayList<MediaItem> arrayList = mediaChooseFragment.items;
                try {
                    // Checking marks every item and appends the path and size of each item not
                    // ticked yet to the fragment's running selection list and total.
                    if (isChecked) {
                        // Items already ticked are skipped when adding, so no path is listed
                        // twice: with items of 10 and 20 bytes where the 10-byte one was ticked,
                        // the total grows by 20 and one path is added.
                        for (MediaItem mediaItem : arrayList) {
                            if (!mediaItem.selected) {
                                selectedPaths.add(mediaItem.path);
                                mediaChooseFragment.selectedSize = mediaItem.size + mediaChooseFragment.selectedSize;
                            }
                            mediaItem.selected = isChecked;
                        }
                        MediaChooseBinding mediaChooseBinding = mediaChooseFragment.binding;
                        if (mediaChooseBinding != null) {
                            ((MaterialButton) mediaChooseBinding.actionButton).setVisibility(View.VISIBLE);
                            // The button label is the string resource followed by the count in
                            // brackets, e.g. three selected paths give " (3)" at the end.
                            MediaChooseBinding mediaChooseBinding2 = mediaChooseFragment.binding;
                            if (mediaChooseBinding2 != null) {
                                ((MaterialButton) mediaChooseBinding2.actionButton).setText(mediaChooseFragment.getString(2131951623) + " (" + selectedPaths.size() + ")");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        for (MediaItem mediaItem2 : arrayList) {
                            mediaItem2.selected = isChecked;
                        }
                        // Unchecking resets the total and the path list together and hides the
                        // action button, so the list, the total and the flags stay in agreement.
                        mediaChooseFragment.selectedSize = 0;
                        selectedPaths.clear();
                        MediaChooseBinding mediaChooseBinding3 = mediaChooseFragment.binding;
                        if (mediaChooseBinding3 != null) {
                            ((MaterialButton) mediaChooseBinding3.actionButton).setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // A missing adapter leaves the change only in the items; an existing one gets
                    // the same list and redraws every row.
                    FileListAdapter2 fileListAdapter2 = mediaChooseFragment.adapter;
                    if (fileListAdapter2 != null) {
                        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
                        fileListAdapter2.items = arrayList;
                        fileListAdapter2.notifyDataSetChanged();
                        return;
                    }
                    return;
                } catch (RuntimeException unused) {
                    // Any runtime failure, including a null binding, ends the handler quietly;
                    // changes made before it remain.
                    return;
                }
            default:
                Chip chip = (Chip) obj;
                // The Chip's listener receives the original button and state unchanged.
                CompoundButton.OnCheckedChangeListener checkedChangeListener = chip.onCheckedChangeListenerInternal;
                if (checkedChangeListener != null) {
                    checkedChangeListener.onCheckedChanged(compoundButton, isChecked);
                }
                return;
        }
    }
}
