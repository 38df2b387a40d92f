// Stand-in for androidx.lifecycle.ViewModelProvider.Factory (obfuscated name androidx.lifecycle.X_2): the
// default factory, which makes a view model with its no-argument constructor.
package androidx.lifecycle;

public class X_2 implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            java.lang.reflect.Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
