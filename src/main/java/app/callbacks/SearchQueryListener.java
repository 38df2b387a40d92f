/*
 * Pairs an untyped target with an int kind in two final fields set once by the constructor; a
 * reader must cast target itself, so a target of another type fails only at that cast.
 */
package app.callbacks;

/**
 * Despite its name, the link from a duplicate group's file list back to its parent: GroupAdapter
 * makes one with itself as target (kind 2) for each FileListAdapter.parentAdapter, and
 * ToggleClickListener reads target back as the GroupAdapter.
 */
public final class SearchQueryListener {
    public final Object target;
    public final int kind;

    public SearchQueryListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
