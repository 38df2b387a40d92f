// Stand-in for androidx.navigation.ActionOnlyNavDirections (obfuscated name m0.a_2): an action id, no arguments.
package m0;

import android.os.Bundle;

public class a_2 implements z_2 {
    private final int actionId;

    public a_2(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public Bundle a() {
        return new Bundle();
    }

    @Override
    public int b() {
        return actionId;
    }
}
