// Stand-in for androidx.lifecycle.ViewModelLazy: the view model of a class, taken on first use from the store,
// factory and extras that the producers supply.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public class ViewModelLazy implements kotlin.Lazy<ViewModel> {
    private final KClass<?> viewModelClass;
    private final Function0<?> storeProducer;
    private final Function0<?> factoryProducer;
    private final Function0<?> extrasProducer;
    private ViewModel cached;

    public ViewModelLazy(KClass<?> viewModelClass, Function0<?> storeProducer, Function0<?> factoryProducer,
            Function0<?> extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewModel getValue() {
        if (cached == null) {
            ViewModelStore store = (ViewModelStore) produce(storeProducer);
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) produce(factoryProducer);
            CreationExtras extras = (CreationExtras) produce(extrasProducer);
            cached = new ViewModelProvider(store, factory, extras)
                    .get((Class<ViewModel>) JvmClassMappingKt.getJavaClass(viewModelClass));
        }
        return cached;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }

    private static Object produce(Function0<?> producer) {
        // A null producer gives null here, while the library's Kotlin constructor rejects null
        // producers.
        return producer == null ? null : producer.invoke();
    }
}
