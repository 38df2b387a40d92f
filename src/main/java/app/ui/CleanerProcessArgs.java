/*
 * Wraps a boolean array with equals, hashCode and toString.
 */
package app.ui;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class CleanerProcessArgs {

    public final boolean[] appCleanInfo;

    public CleanerProcessArgs( boolean[] appCleanInfo) {
        // The array is kept as given, not copied.
        this.appCleanInfo = appCleanInfo;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CleanerProcessArgs)) {
            return false;
        }
        CleanerProcessArgs cleanerProcessArgs = (CleanerProcessArgs) o;
        // Intrinsics.areEqual falls back to the array's own equals, which compares references. Two
        // instances holding equal contents in different arrays therefore compare unequal, while
        // hashCode from Arrays.hashCode still matches.
        if (!Intrinsics.areEqual(this.appCleanInfo, cleanerProcessArgs.appCleanInfo)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Arrays.hashCode(this.appCleanInfo);
    }

    public String toString() {
        return "CleanerProcessArgs(appcleaninfo=" + Arrays.toString(this.appCleanInfo) + ")";
    }
}
