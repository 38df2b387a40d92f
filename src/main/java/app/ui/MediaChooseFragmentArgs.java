/*
 * Holds the category string handed to the media chooser, with equality, hash and text form built
 * from that single value.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class MediaChooseFragmentArgs {
    public final String mimeType;

    public MediaChooseFragmentArgs(String str) {
        this.mimeType = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaChooseFragmentArgs) || !Intrinsics.areEqual(this.mimeType, ((MediaChooseFragmentArgs) obj).mimeType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls mimeType.hashCode() directly, so it needs a non-null value, while equals treats
        // two nulls as equal.
        return this.mimeType.hashCode();
    }

    @Override
    public final String toString() {
        return "MediaChooseFragmentArgs(mimetype=" + this.mimeType + ")";
    }
}
