// Stand-in for androidx.lifecycle.LifecycleRegistry (a = the coroutine scope reference, inherited).
package androidx.lifecycle;

public class LifecycleRegistry extends Lifecycle {
    public LifecycleRegistry() {
        super();
    }

    public LifecycleRegistry(LifecycleOwner owner) {
        super(owner);
    }

    /** With the event under its obfuscated enum (l_2), matched by name. */
    public void handleLifecycleEvent(l_2 event) {
        setCurrentState(Event.valueOf(String.valueOf(event)).getTargetState());
    }
}
