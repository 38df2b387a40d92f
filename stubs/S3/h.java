// Stand-in for kotlin.jvm.internal.Lambda (obfuscated name S3.h): the real Lambda under this name.
package S3;

import kotlin.jvm.internal.Lambda;

public abstract class h<R> extends Lambda<R> {
    public h(int arity) {
        super(arity);
    }
}
