/*
 * Mutable entry compared by value: equals and hashCode both include file and selected, so toggling
 * selected changes the entry's hash while it sits in any hash-based collection.
 */
package app.data;

import java.io.File;
import java.util.Objects;

/**
 * One file of a duplicate group, and whether the user selected it for deletion.
 */
public final class DuplicateFile {
    public File file;
    public boolean selected;

    public DuplicateFile(File file) {
        this.file = file;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DuplicateFile)) {
            return false;
        }
        DuplicateFile that = (DuplicateFile) other;
        // Two entries for the same file are unequal when only one of them is selected.
        return selected == that.selected && Objects.equals(file, that.file);
    }

    @Override
    public int hashCode() {
        return Objects.hash(file, selected);
    }
}
