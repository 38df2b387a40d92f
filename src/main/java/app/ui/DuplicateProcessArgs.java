package app.ui;

import androidx.annotation.Nullable;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds valueFiles as passed, without copying. hashCode and toString use the array's contents, and
 * both accept a null array.
 */
public final class DuplicateProcessArgs {
    public final String[] valueFiles;
    public DuplicateProcessArgs(String[] valueFiles) {
        this.valueFiles = valueFiles;
    }

    @Override
    public String toString() {
        return "DuplicateProcessArgs(valueFiles=" + Arrays.toString(valueFiles) + ")";
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(valueFiles);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof DuplicateProcessArgs)) return false;
        DuplicateProcessArgs other = (DuplicateProcessArgs) o;
        if (!Intrinsics.areEqual(valueFiles, other.valueFiles)) return false;
        return true;
    }
}
