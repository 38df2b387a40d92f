/*
 * Describes one navigation step from the media chooser to the processing screen, carrying the
 * chosen total byte size and the chosen file paths. getArguments packs them into a fresh Bundle
 * under the keys "size" and "data", and equality, hashing and the text form are all built from the
 * same two fields.
 */
package app.ui;

import android.os.Bundle;

import com.galrilor.phonecleaner.R;

import java.util.Arrays;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionMediaChooseFragmentToMediaProcessFragment implements NavDirections {
    /**
     * Paths of the chosen files, kept as the caller's array; this class makes no copy.
     */
    public final String[] data;
    public final long size;

    public ActionMediaChooseFragmentToMediaProcessFragment(long size, String[] data) {
        this.size = size;
        this.data = data;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("size", this.size);
        bundle.putStringArray("data", this.data);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_mediaChooseFragment_to_mediaProcessFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionMediaChooseFragmentToMediaProcessFragment)) {
            return false;
        }
        ActionMediaChooseFragmentToMediaProcessFragment actionMediaChooseFragmentToMediaProcessFragment = (ActionMediaChooseFragmentToMediaProcessFragment) obj;
        if (this.size != actionMediaChooseFragmentToMediaProcessFragment.size || !Intrinsics.areEqual(this.data, actionMediaChooseFragmentToMediaProcessFragment.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Array hash plus 31 times the size hash: size 1 with a null array gives 0 + 1 * 31 = 31,
        // since Arrays.hashCode(null) is 0.
        return Arrays.hashCode(this.data) + (Long.hashCode(this.size) * 31);
    }

    @Override
    public final String toString() {
        return "ActionMediaChooseFragmentToMediaProcessFragment(size=" + this.size + ", data=" + Arrays.toString(this.data) + ")";
    }
}
