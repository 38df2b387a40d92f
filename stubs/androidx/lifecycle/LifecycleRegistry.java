// Stand-in for androidx.lifecycle.LifecycleRegistry (a = the coroutine scope reference, inherited).
package androidx.lifecycle;

public class LifecycleRegistry extends Lifecycle {
    /**
     * The library has no such no-argument constructor; here the registry is then its own owner.
     */
    public LifecycleRegistry() {
        super();
    }

    public LifecycleRegistry(LifecycleOwner owner) {
        super(owner);
    }
}
