/*
 * Navigation directions that carry the selected package names as a String array under "packets".
 * PackageScanClickListener builds them from AppSelectFragment.selectedItems and hands them to
 * NavController.navigate. The constructor keeps the very array it is given.
 */
package app.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import com.galrilor.phonecleaner.R;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation action from the package list to the package scan.
 */
public final class ActionPackagelistToPackageScan implements NavDirections {
    public final String[] packets;

    public ActionPackagelistToPackageScan(String[] packets) {
        this.packets = packets;
    }

    @Override
    public int getActionId() {
        return R.id.action_Packagelist_to_PackageScan;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putStringArray("packets", this.packets);
        return bundle;
    }

    public String toString() {
        return "ActionPackagelistToPackageScan(packets=" + Arrays.toString(this.packets) + ")";
    }

    public int hashCode() {
        return Arrays.hashCode(this.packets);
    }

    public boolean equals(Object obj) {
        // Intrinsics.areEqual falls back to the array's own equals, which is identity. Two
        // directions holding the same names in different arrays are therefore not equal, although
        // Arrays.hashCode still gives them the same hash.
        return obj != this ? obj instanceof ActionPackagelistToPackageScan ? Intrinsics.areEqual(this.packets, ((ActionPackagelistToPackageScan) obj).packets) : false : true;
    }
}
