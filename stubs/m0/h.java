// Stand-in for androidx.navigation NavBackStackEntry (obfuscated name m0.h).
package m0;

import android.content.Context;
import android.os.Bundle;

public class h {
    public Context j;

    public Bundle b() {
        return null;
    }
}
