// Stand-in for androidx.navigation.ActionOnlyNavDirections (the readable names of m0.a_2).
package androidx.navigation;

import android.os.Bundle;

public class ActionOnlyNavDirections extends m0.a_2 implements NavDirections {
    public ActionOnlyNavDirections(int actionId) {
        super(actionId);
    }

    @Override
    public Bundle getArguments() {
        return a();
    }

    @Override
    public int getActionId() {
        return b();
    }
}
