// Stand-in for an R8-merged utility class (obfuscated name com.bumptech.glide.d_2, not Glide):
// A = CoroutineContext.plus (a job plus a dispatcher); e = ContextCompat.checkSelfPermission and
// B = emoji2 MetadataListReader.read (both library-internal use only).
package com.bumptech.glide;

import android.content.Context;

import java.nio.ByteBuffer;

import kotlin.coroutines.CoroutineContext;

public class d_2 {
    /** The job's context plus the dispatcher. */
    public static context.JobContext A(coroutines.IndependentJob job, CoroutineContext dispatcher) {
        return new context.JobContext(job.job.plus(dispatcher));
    }

    /** checkSelfPermission (as c_2.e). */
    public static int e(Context context, String permission) {
        return c_2.e(context, permission);
    }

    /** MetadataListReader.read: emoji metadata is not read here. */
    public static Object B(ByteBuffer buffer) {
        throw new UnsupportedOperationException("Emoji metadata is not available");
    }
}
