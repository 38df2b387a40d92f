// Stand-in for kotlin.Lazy (SynchronizedLazyImpl) under the readable name lazy.LazyValue.
package lazy;

import kotlin.jvm.functions.Function0;

public class LazyValue extends H3.h<Object> {
    public LazyValue(Function0<?> initializer) {
        super(initializer);
    }
}
