/*
 * Navigation directions for R.id.action_battery_processor_to_battery_finish that carry one long
 * under the key "result". Equality and hashCode depend only on that value, so two actions with the
 * same result are interchangeable.
 */
package app.ui;

import android.os.Bundle;

import com.galrilor.phonecleaner.R;

public final class BatteryFinishAction implements androidx.navigation.NavDirections {
    public final long result;

    public BatteryFinishAction(long result) {
        this.result = result;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("result", this.result);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_battery_processor_to_battery_finish;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The identity check short-circuits; otherwise a different type, including null, is
        // unequal.
        if (this != obj) {
            return (obj instanceof BatteryFinishAction) && this.result == ((BatteryFinishAction) obj).result;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.result);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ActionBatteryProcessorToBatteryFinish(result=" + this.result + ")";
    }
}
