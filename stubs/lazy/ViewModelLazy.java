// Stand-in for kotlin.Lazy (SynchronizedLazyImpl) under the readable name lazy.ViewModelLazy; a plain lazy value.
package lazy;

import kotlin.jvm.functions.Function0;

public class ViewModelLazy extends H3.h<Object> {
    public ViewModelLazy(Function0<?> initializer) {
        super(initializer);
    }
}
