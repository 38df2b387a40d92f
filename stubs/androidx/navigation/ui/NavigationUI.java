// Stand-in for androidx.navigation.ui.NavigationUI: navigateUp (library-internal use only).
package androidx.navigation.ui;

public class NavigationUI {
    /** Reached only from library-internal code; nothing happens here. */
    public static boolean navigateUp(m0.D_2 navController, g1.y_2 configuration) {
        return false;
    }
}
