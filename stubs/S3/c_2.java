// Stand-in for kotlin.reflect.KClass (obfuscated name S3.c_2): holds the real KClass of a Java class.
package S3;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class c_2<T> {
    public final KClass<T> kotlinClass;

    public c_2(KClass<T> kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    /** The Java class (KClass.java). */
    public Class<T> getJavaClass() {
        return JvmClassMappingKt.getJavaClass(kotlinClass);
    }

    @Override
    public String toString() {
        return kotlinClass.toString();
    }
}
