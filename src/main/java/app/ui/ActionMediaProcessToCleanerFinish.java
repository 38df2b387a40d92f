/*
 * Navigation directions that carry one long under the key "result". BackgroundTask kind 3 builds
 * one from MediaProcessArgs.size, or 0 when those args are null, and passes it to
 * NavController.navigate. The controller then reads the action id and the Bundle from
 * getArguments. Two instances are equal exactly when their result values match, and hashCode
 * follows the same rule.
 */
package app.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class ActionMediaProcessToCleanerFinish implements NavDirections {
    public final long result;

    public ActionMediaProcessToCleanerFinish(long result) {
        this.result = result;
    }

    @Override
    public int getActionId() {
        return 2131296368;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("result", this.result);
        return bundle;
    }

    
    public String toString() {
        return "ActionMediaProcessFragmentToCleanerFinish(result=" + this.result + ")";
    }

    
    /**
     * Long.hashCode folds the high and low 32 bits together with XOR, so a result of 5 hashes to
     * 5.
     */
    public int hashCode() {
        return Long.hashCode(this.result);
    }

    
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ActionMediaProcessToCleanerFinish) {
                ActionMediaProcessToCleanerFinish other = (ActionMediaProcessToCleanerFinish) object;
                if (this.result == other.result) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
