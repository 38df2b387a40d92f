// Stand-in for androidx.navigation.fragment FragmentNavigator (obfuscated name o0.f_2).
package o0;

import android.content.Context;

public class f_2 {
    public f_2(Context context, Object fragmentManager, int containerId) {
    }
}
