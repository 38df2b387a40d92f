/*
 * Equality and hash come from the entries list alone, so two groups are equal exactly when their
 * entries match pairwise in the same order, selection state included.
 */
package app.data;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Files that share one content hash.
 */
public final class DuplicateGroup {
    public ArrayList<DuplicateFile> entries = new ArrayList<>();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof DuplicateGroup && Objects.equals(entries, ((DuplicateGroup) other).entries);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(entries);
    }
}
