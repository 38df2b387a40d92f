/*
 * Describes the navigation step from the media home screen to the chooser, carrying one category
 * string that getArguments stores under the Bundle key "mimetype"; equality, hash and text form
 * use only that string.
 */
package app.ui;

import android.os.Bundle;

import com.galrilor.phonecleaner.R;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionMediaHomeFragmentToMediaChooseFragment implements NavDirections {
    public final String mimeType;

    public ActionMediaHomeFragmentToMediaChooseFragment(String str) {
        this.mimeType = str;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Any reader of this Bundle must use the lower-case key "mimetype", not the field's
        // spelling.
        bundle.putString("mimetype", this.mimeType);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_mediaHomeFragment_to_mediaChooseFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionMediaHomeFragmentToMediaChooseFragment) || !Intrinsics.areEqual(this.mimeType, ((ActionMediaHomeFragmentToMediaChooseFragment) obj).mimeType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the string's own hash directly, so it needs a non-null mimeType, while equals
        // accepts two nulls.
        return this.mimeType.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionMediaHomeFragmentToMediaChooseFragment(mimetype=" + this.mimeType + ")";
    }
}
