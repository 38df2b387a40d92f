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

    /** handleLifecycleEvent. */
    public void d(Event event) {
        handleLifecycleEvent(event);
    }
}
