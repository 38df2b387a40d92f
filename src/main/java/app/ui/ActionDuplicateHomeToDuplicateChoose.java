package app.ui;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.galrilor.phonecleaner.R;

/**
 * Navigation direction that carries a single int. Two directions compare equal whenever typeFile
 * matches.
 */
public final class ActionDuplicateHomeToDuplicateChoose implements NavDirections {
    public final int typeFile;

    public ActionDuplicateHomeToDuplicateChoose(int typeFile) {
        this.typeFile = typeFile;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The destination must read the key "typeFile". A new Bundle is built on every call.
        bundle.putInt("typeFile", this.typeFile);
        return bundle;
    }
    @Override
    public final @IdRes int getActionId() {
        return R.id.action_duplicateHome_to_duplicateChoose;
    }
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof ActionDuplicateHomeToDuplicateChoose)) return false;
        ActionDuplicateHomeToDuplicateChoose other = (ActionDuplicateHomeToDuplicateChoose) o;
        return typeFile == other.typeFile;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(typeFile);
    }

    @NonNull
    @Override
    public String toString() {
        return "ActionDuplicateHomeToDuplicateChoose(typeFile=" + typeFile + ")";
    }
}
