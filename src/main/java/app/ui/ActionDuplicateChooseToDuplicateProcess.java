package app.ui;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.galrilor.phonecleaner.R;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation direction carrying the valueFiles array to the destination of the action id below.
 */
public final class ActionDuplicateChooseToDuplicateProcess implements NavDirections {
    public final String[] valueFiles;

    public ActionDuplicateChooseToDuplicateProcess(String[] valueFiles) {
        this.valueFiles = valueFiles;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The destination must read the key "valueFiles". The array is stored as passed, not
        // copied, so a caller's later edits show up in each new Bundle.
        bundle.putStringArray("valueFiles", this.valueFiles);
        return bundle;
    }
    @Override
    public final @IdRes int getActionId() {
        return R.id.action_duplicateChoose_to_duplicateProcess;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof ActionDuplicateChooseToDuplicateProcess)) return false;
        ActionDuplicateChooseToDuplicateProcess other = (ActionDuplicateChooseToDuplicateProcess) o;
        if (!Intrinsics.areEqual(valueFiles, other.valueFiles)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes array contents; a null array hashes to 0.
        return Arrays.hashCode(valueFiles);
    }

    @NonNull
    @Override
    public String toString() {
        return "ActionDuplicateChooseToDuplicateProcess(valueFiles=" + Arrays.toString(valueFiles) +
                ")";
    }
}
