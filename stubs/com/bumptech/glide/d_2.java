// Stand-in for an R8-merged utility class (obfuscated name com.bumptech.glide.d_2, not Glide):
// A = CoroutineContext.plus (a job plus a dispatcher); B = emoji2 MetadataListReader.read (library-internal
// use only).
package com.bumptech.glide;

import java.nio.ByteBuffer;

import kotlin.coroutines.CoroutineContext;

public class d_2 {
    /** The job's context plus the dispatcher. */
    public static context.JobContext A(coroutines.IndependentJob job, CoroutineContext dispatcher) {
        return new context.JobContext(job.job.plus(dispatcher));
    }

    /** MetadataListReader.read: emoji metadata is not read here. */
    public static Object B(ByteBuffer buffer) {
        throw new UnsupportedOperationException("Emoji metadata is not available");
    }
}
