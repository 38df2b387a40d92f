// Stand-in for an R8-merged utility class (obfuscated name com.bumptech.glide.c_2, not Glide):
// e = ContextCompat.checkSelfPermission; y = NavigationUI.navigateUp (library-internal use only).
package com.bumptech.glide;

import android.content.Context;
import android.os.Process;

public class c_2 {
    /** checkSelfPermission: PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int e(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** NavigationUI.navigateUp: reached only from library-internal code; nothing happens here. */
    public static boolean y(m0.D_2 navController, androidx.navigation.ui.AppBarConfiguration configuration) {
        return false;
    }
}
