// Stand-in for androidx.navigation.NavDirections (the readable names of m0.z_2).
package androidx.navigation;

import android.os.Bundle;

public interface NavDirections extends m0.z_2 {
    Bundle getArguments();

    int getActionId();

    @Override
    default Bundle a() {
        return getArguments();
    }

    @Override
    default int b() {
        return getActionId();
    }
}
