/*
 * Picks one long field by kind and compares it with Long.compare, which cannot overflow the way
 * subtracting two sizes could.
 */
package app.sort;

import java.util.Comparator;

import model.MediaItem;

/**
 * Orders the media list: 1 newest first by last-modified time, 2 smallest first, any other kind
 * largest first.
 */
public final class SortComparator implements Comparator<MediaItem> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(MediaItem a, MediaItem b) {
        switch (kind) {
            case 1:
                // Passing b before a gives descending order: times 200 and 100 put the item with
                // 200 first.
                return Long.compare(b.dateModified, a.dateModified);
            case 2:
                return Long.compare(a.size, b.size);
            default:
                return Long.compare(b.size, a.size);
        }
    }
}
