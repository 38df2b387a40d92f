// Stand-in for kotlin.jvm.internal.Reflection (obfuscated name S3.m_2).
package S3;

import kotlin.jvm.internal.Reflection;

public final class m_2 {
    private m_2() {
    }

    /** getOrCreateKotlinClass. */
    public static <T> c_2<T> a(Class<T> javaClass) {
        @SuppressWarnings("unchecked")
        kotlin.reflect.KClass<T> kotlinClass = (kotlin.reflect.KClass<T>) Reflection.getOrCreateKotlinClass(javaClass);
        return new c_2<>(kotlinClass);
    }
}
