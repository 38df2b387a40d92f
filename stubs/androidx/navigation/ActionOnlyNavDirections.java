// Stand-in for androidx.navigation.ActionOnlyNavDirections: an action id, no arguments.
package androidx.navigation;

import android.os.Bundle;

/**
 * No equals here, unlike the library's data class.
 */
public class ActionOnlyNavDirections implements NavDirections {
    private final int actionId;

    public ActionOnlyNavDirections(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }

    @Override
    public int getActionId() {
        return actionId;
    }
}
