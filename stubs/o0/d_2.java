// Stand-in for androidx.navigation.fragment DialogFragmentNavigator (obfuscated name o0.d_2).
package o0;

import android.content.Context;

public class d_2 {
    public d_2(Context context, Object fragmentManager) {
    }
}
