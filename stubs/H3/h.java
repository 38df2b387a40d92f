// Stand-in for kotlin.Lazy as made by kotlin.LazyKt.lazy (obfuscated name H3.h): hands on to the real lazy.
package H3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class h<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public h(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
