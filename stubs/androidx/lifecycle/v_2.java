// Stand-in for androidx.lifecycle.LifecycleRegistry (obfuscated name androidx.lifecycle.v_2;
// d = handleLifecycleEvent, a = the coroutine scope reference, inherited).
package androidx.lifecycle;

public class v_2 extends Lifecycle {
    public v_2() {
        super();
    }

    public v_2(LifecycleOwner owner) {
        super(owner);
    }

    /** handleLifecycleEvent, with the event under its obfuscated enum (l_2), matched by name. */
    public void d(l_2 event) {
        handleLifecycleEvent(Event.valueOf(String.valueOf(event)));
    }
}
