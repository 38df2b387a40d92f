// Stand-in for an R8-merged utility class (obfuscated name com.bumptech.glide.c_2, not Glide):
// y = NavigationUI.navigateUp (library-internal use only).
package com.bumptech.glide;

public class c_2 {
    /** NavigationUI.navigateUp: reached only from library-internal code; nothing happens here. */
    public static boolean y(m0.D_2 navController, g1.y_2 configuration) {
        return false;
    }
}
