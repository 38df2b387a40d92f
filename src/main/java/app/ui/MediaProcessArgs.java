/*
 * Value holder for the media process screen's size and file paths. DispatchRunnable kind 0 passes
 * it on unchanged, and BackgroundTask kind 3 reads size for navigation.
 */
package app.ui;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class MediaProcessArgs {

    public final long size;
    public final String[] data;

    public MediaProcessArgs(long size, String[] data) {
        this.size = size;
        this.data = data;
    }

    
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof MediaProcessArgs)) {
            return false;
        } else {
            MediaProcessArgs other = (MediaProcessArgs) object;
            if (this.size != other.size) {
                return false;
            } else if (!Intrinsics.areEqual(this.data, other.data)) {
                return false;
            } else {
                return true;
            }
        }
    }

    
    public final int hashCode() {
        // The hash is the long hash times 31 plus the array's content hash. For example, size 5
        // with an empty array gives 5 * 31 + 1 = 156.
        return Long.hashCode(this.size) * 31 + Arrays.hashCode(this.data);
    }

    
    public final String toString() {
        return "MediaProcessFragmentArgs(size=" + this.size + ", data=" + Arrays.toString(this.data) + ")";
    }
}
