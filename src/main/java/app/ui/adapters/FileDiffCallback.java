/*
 * Tells ListAdapter which rows are the same item and whether their contents changed, for either
 * single duplicate files (kind 0) or groups of them (any other kind). Files count as the same item
 * when their File values are equal; groups do when their entry lists are equal element by element.
 */
package app.ui.adapters;

import app.data.DuplicateFile;
import app.data.DuplicateGroup;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

public final class FileDiffCallback extends DiffUtil.ItemCallback {


    /**
     * Fixed at construction; a kind that does not match the list's element type makes the casts
     * fail.
     */
    final int kind;

    public FileDiffCallback(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0 -> {
                return (((DuplicateFile) oldItem).equals((DuplicateFile) newItem));
            }
            default -> {
                return (((DuplicateGroup) oldItem).equals((DuplicateGroup) newItem));
            }
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0 -> {
                DuplicateFile itemOld = (DuplicateFile) oldItem;
                DuplicateFile itemNew = (DuplicateFile) newItem;
                return Intrinsics.areEqual(itemOld.file, itemNew.file);
            }
            default -> {
                DuplicateGroup itemOld = (DuplicateGroup) oldItem;
                DuplicateGroup itemNew = (DuplicateGroup) newItem;
                return (itemOld.entries.equals(itemNew.entries));
            }
        }
    }
}
