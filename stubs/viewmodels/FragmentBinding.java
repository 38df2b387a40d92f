// Stand-in for androidx.lifecycle.ViewModelLazy under a readable alias (another name of c2.n_2).
package viewmodels;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public class FragmentBinding extends c2.n_2 {
    public FragmentBinding(KClass<?> viewModelClass, Function0<?> storeProducer, Function0<?> factoryProducer,
            Function0<?> extrasProducer) {
        super((Object) viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
