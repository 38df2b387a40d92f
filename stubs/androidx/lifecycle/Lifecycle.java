// Stand-in for androidx.lifecycle.Lifecycle together with LifecycleRegistry: a current state that its owner
// moves, and observers told of every event on the way (concrete, so hosts can create and drive one).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class Lifecycle {
    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    public enum Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

        /** The state reached after this event. */
        public State getTargetState() {
            switch (this) {
                case ON_CREATE:
                case ON_STOP:
                    return State.CREATED;
                case ON_START:
                case ON_PAUSE:
                    return State.STARTED;
                case ON_RESUME:
                    return State.RESUMED;
                case ON_DESTROY:
                    return State.DESTROYED;
                default:
                    throw new IllegalArgumentException(this + " has no target state");
            }
        }

        /** The event that moves up from the given state, or null. */
        public static Event upFrom(State state) {
            switch (state) {
                case INITIALIZED:
                    return ON_CREATE;
                case CREATED:
                    return ON_START;
                case STARTED:
                    return ON_RESUME;
                default:
                    return null;
            }
        }

        /** The event that moves down from the given state, or null. */
        public static Event downFrom(State state) {
            switch (state) {
                case CREATED:
                    return ON_DESTROY;
                case STARTED:
                    return ON_STOP;
                case RESUMED:
                    return ON_PAUSE;
                default:
                    return null;
            }
        }
    }

    /** The lifecycle's coroutine scope once created (internalScopeRef). */
    public final AtomicReference<Object> a = new AtomicReference<>();

    /**
     * Held strongly here; the library's registry keeps only a weak reference to its owner.
     */
    private final LifecycleOwner owner;
    private final ArrayList<ObserverEntry> observers = new ArrayList<>();
    private State state = State.INITIALIZED;

    private static final class ObserverEntry {
        final LifecycleEventObserver observer;
        State state;

        ObserverEntry(LifecycleEventObserver observer, State state) {
            this.observer = observer;
            this.state = state;
        }
    }

    public Lifecycle() {
        this.owner = () -> Lifecycle.this;
    }

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    public State getCurrentState() {
        return state;
    }

    /** Observers must be LifecycleEventObservers; a new one is brought up to the current state at once. */
    public void addObserver(LifecycleObserver observer) {
        // Any other LifecycleObserver, such as a DefaultLifecycleObserver, fails this cast with
        // ClassCastException, while the library wraps it in an adapter.
        LifecycleEventObserver eventObserver = (LifecycleEventObserver) observer;
        for (ObserverEntry entry : observers) {
            if (entry.observer == eventObserver) {
                return;
            }
        }
        ObserverEntry entry = new ObserverEntry(eventObserver,
                state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        observers.add(entry);
        moveObserver(entry, state);
    }

    public void removeObserver(LifecycleObserver observer) {
        for (int i = 0; i < observers.size(); i++) {
            if (observers.get(i).observer == observer) {
                observers.remove(i);
                return;
            }
        }
    }

    /**
     * This stub has no main-thread check, while the library's registry throws
     * IllegalStateException when its methods are called off the main thread.
     */
    public void setCurrentState(State newState) {
        if (state == newState) {
            return;
        }
        if (state == State.DESTROYED) {
            return;
        }
        state = newState;
        for (ObserverEntry entry : new ArrayList<>(observers)) {
            if (observers.contains(entry)) {
                moveObserver(entry, newState);
            }
        }
        if (newState == State.DESTROYED) {
            observers.clear();
        }
    }

    public void handleLifecycleEvent(Event event) {
        setCurrentState(event.getTargetState());
    }

    private void moveObserver(ObserverEntry entry, State target) {
        while (entry.state != target && observers.contains(entry)) {
            Event event = entry.state.compareTo(target) < 0 ? Event.upFrom(entry.state) : Event.downFrom(entry.state);
            if (event == null) {
                return;
            }
            entry.state = event.getTargetState();
            entry.observer.onStateChanged(owner, event);
        }
    }
}
