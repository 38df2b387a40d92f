// Stand-in for androidx.navigation.NavDirections (obfuscated name m0.z_2; a = getArguments, b = getActionId).
package m0;

import android.os.Bundle;

public interface z_2 {
    Bundle a();

    int b();
}
