/*
 * Navigation directions for R.id.action_cleaner_home_to_cleaner_process that carry a boolean array
 * under the key "appcleaninfo". The array is put into the argument bundle as given.
 */
package app.ui;

import android.os.Bundle;

import com.galrilor.phonecleaner.R;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class CleanerProcessAction implements androidx.navigation.NavDirections {
    public final boolean[] appcleaninfo;

    public CleanerProcessAction(boolean[] appcleaninfo) {
        // Keeps the caller's array reference, so later changes the caller makes to it show up in
        // getArguments and in the string form.
        this.appcleaninfo = appcleaninfo;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBooleanArray("appcleaninfo", this.appcleaninfo);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_cleaner_home_to_cleaner_process;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CleanerProcessAction) && Intrinsics.areEqual(this.appcleaninfo, ((CleanerProcessAction) obj).appcleaninfo);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash comes from the array contents, and a null array hashes to 0.
        return Arrays.hashCode(this.appcleaninfo);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Arrays.toString lists the elements, for example [true, false], and prints "null" for a
        // null array.
        return "ActionCleanerHomeToCleanerProcess(appcleaninfo=" + Arrays.toString(this.appcleaninfo) + ")";
    }
}
