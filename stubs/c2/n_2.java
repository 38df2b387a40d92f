// Stand-in for androidx.lifecycle.ViewModelLazy (obfuscated name c2.n_2): the view model of a class, taken
// on first use from the store, factory and extras that the producers supply.
package c2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public class n_2 implements kotlin.Lazy<ViewModel> {
    private final Object viewModelClass;
    private final Object storeProducer;
    private final Object factoryProducer;
    private final Object extrasProducer;
    private ViewModel cached;

    public n_2(KClass<?> viewModelClass, Function0<?> storeProducer, Function0<?> factoryProducer,
            Function0<?> extrasProducer) {
        this((Object) viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /** For the other names of this class: the class may be a KClass or a Class, producers Function0. */
    protected n_2(Object viewModelClass, Object storeProducer, Object factoryProducer, Object extrasProducer) {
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
            cached = new ViewModelProvider(store, factory, extras).get((Class<ViewModel>) javaClass());
        }
        return cached;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }

    private Class<?> javaClass() {
        if (viewModelClass instanceof Class) {
            return (Class<?>) viewModelClass;
        }
        return JvmClassMappingKt.getJavaClass((KClass<?>) viewModelClass);
    }

    private static Object produce(Object producer) {
        if (producer == null) {
            return null;
        }
        return ((Function0<?>) producer).invoke();
    }
}
