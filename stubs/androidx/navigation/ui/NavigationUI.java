// Stand-in for androidx.navigation.ui.NavigationUI: navigateUp (library-internal use only).
package androidx.navigation.ui;

public class NavigationUI {
    /** Reached only from library-internal code; nothing happens here. */
    public static boolean navigateUp(androidx.navigation.NavController navController, AppBarConfiguration configuration) {
        // Always false; the library navigates up.
        return false;
    }
}
