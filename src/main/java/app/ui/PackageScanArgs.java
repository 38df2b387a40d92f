/*
 * Value holder for the package names given to the package scan screen. It mirrors the packets
 * array that ActionPackagelistToPackageScan puts in its Bundle.
 */
package app.ui;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class PackageScanArgs {
    public final String[] packets;

    public PackageScanArgs(String[] packets) {
        this.packets = packets;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof PackageScanArgs)) {
            return false;
        } else {
            PackageScanArgs other = (PackageScanArgs) object;
            // areEqual compares the arrays by identity, while hashCode below hashes their
            // contents.
            if (!Intrinsics.areEqual(this.packets, other.packets)) {
                return false;
            } else {
                return true;
            }
        }
    }


    public final int hashCode() {
        return Arrays.hashCode(this.packets);
    }


    public final String toString() {
        return "PackageScanArgs(packets=" + Arrays.toString(this.packets) + ")";
    }
}
