// Stand-in for androidx.navigation.NavController (the readable names of m0.D_2).
package androidx.navigation;

import android.content.Context;

public class NavController extends m0.D_2 {
    public NavController(Context context) {
        super(context);
    }

    public final void navigate(NavDirections directions) {
        n(directions);
    }
}
