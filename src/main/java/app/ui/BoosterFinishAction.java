/*
 * Navigation directions for R.id.action_booster_process_to_booster_finish that carry one long
 * under the key "freeram". Equality and hashCode depend only on that value, so two actions with
 * the same amount are interchangeable.
 */
package app.ui;

import android.os.Bundle;

import com.galrilor.phonecleaner.R;

public final class BoosterFinishAction implements androidx.navigation.NavDirections {
    public final long freeram;

    public BoosterFinishAction(long freeram) {
        this.freeram = freeram;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("freeram", this.freeram);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_booster_process_to_booster_finish;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The identity check short-circuits; any other type, including null, compares unequal.
        if (this != obj) {
            return (obj instanceof BoosterFinishAction) && this.freeram == ((BoosterFinishAction) obj).freeram;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.freeram);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ActionBoosterProcessToBoosterFinish(freeram=" + this.freeram + ")";
    }
}
