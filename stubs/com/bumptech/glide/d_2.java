// Stand-in for an R8-merged utility class (obfuscated name com.bumptech.glide.d_2, not Glide):
// e = ContextCompat.checkSelfPermission and
// B = emoji2 MetadataListReader.read (both library-internal use only).
package com.bumptech.glide;

import android.content.Context;

import java.nio.ByteBuffer;

public class d_2 {
    /** checkSelfPermission (as c_2.e). */
    public static int e(Context context, String permission) {
        return c_2.e(context, permission);
    }

    /** MetadataListReader.read: emoji metadata is not read here. */
    public static Object B(ByteBuffer buffer) {
        throw new UnsupportedOperationException("Emoji metadata is not available");
    }
}
