// Stand-in for androidx.core.content.ContextCompat.checkSelfPermission under a readable alias (the same as
// com.bumptech.glide.c_2.e).
package com.bumptech.glide;

import android.content.Context;

public final class PermissionCompat {
    private PermissionCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return c_2.e(context, permission);
    }
}
