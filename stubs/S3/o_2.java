// Stand-in for kotlin.jvm.internal.TypeIntrinsics (obfuscated name S3.o_2).
package S3;

import java.util.Collection;

import kotlin.jvm.internal.TypeIntrinsics;

public final class o_2 {
    private o_2() {
    }

    /** asMutableCollection: checks that the value may be changed as a collection. */
    public static Collection a(Object collection) {
        return TypeIntrinsics.asMutableCollection(collection);
    }
}
