// Stand-in for androidx.lifecycle.LiveData: holds a value and hands each new one to its observers on the
// main thread; an observer bound to an owner hears only while that owner is at least STARTED and is
// dropped when the owner is destroyed.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    private static final Object NOT_SET = new Object();

    private final Map<Observer<? super T>, Binding> observers = new LinkedHashMap<>();
    private final Object pendingLock = new Object();
    private Object pendingValue = NOT_SET;
    private Object value = NOT_SET;
    private int version = -1;
    private Handler mainHandler;

    private class Binding implements LifecycleEventObserver {
        final Observer<? super T> observer;
        final LifecycleOwner owner;
        int lastVersion = -1;

        Binding(Observer<? super T> observer, LifecycleOwner owner) {
            this.observer = observer;
            this.owner = owner;
        }

        boolean isActive() {
            return owner == null || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
                return;
            }
            deliver(this);
        }
    }

    public LiveData() {
    }

    public LiveData(T initial) {
        value = initial;
        version = 0;
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        assertMainThread("observe");
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        Binding existing = observers.get(observer);
        if (existing != null) {
            if (existing.owner != owner) {
                throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
            }
            return;
        }
        Binding binding = new Binding(observer, owner);
        observers.put(observer, binding);
        owner.getLifecycle().addObserver(binding);
    }

    public void observeForever(Observer<? super T> observer) {
        assertMainThread("observeForever");
        // An observer already bound to an owner is silently kept here, while the library throws
        // IllegalArgumentException for it.
        if (observers.containsKey(observer)) {
            return;
        }
        Binding binding = new Binding(observer, null);
        observers.put(observer, binding);
        deliver(binding);
    }

    public void removeObserver(Observer<? super T> observer) {
        assertMainThread("removeObserver");
        Binding binding = observers.remove(observer);
        if (binding != null && binding.owner != null) {
            binding.owner.getLifecycle().removeObserver(binding);
        }
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        Object current = value;
        return current == NOT_SET ? null : (T) current;
    }

    protected void setValue(T newValue) {
        assertMainThread("setValue");
        version++;
        value = newValue;
        for (Binding binding : new java.util.ArrayList<>(observers.values())) {
            if (observers.get(binding.observer) == binding) {
                deliver(binding);
            }
        }
    }

    /** Hands the value to the main thread; of several posts before it runs, only the last is delivered. */
    protected void postValue(T newValue) {
        boolean post;
        synchronized (pendingLock) {
            post = pendingValue == NOT_SET;
            pendingValue = newValue;
        }
        if (!post) {
            return;
        }
        mainHandler().post(() -> {
            Object next;
            synchronized (pendingLock) {
                next = pendingValue;
                pendingValue = NOT_SET;
            }
            @SuppressWarnings("unchecked")
            T typed = (T) next;
            setValue(typed);
        });
    }

    @SuppressWarnings("unchecked")
    private void deliver(Binding binding) {
        if (!binding.isActive() || binding.lastVersion >= version || value == NOT_SET) {
            return;
        }
        binding.lastVersion = version;
        binding.observer.onChanged((T) value);
    }

    private synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private static void assertMainThread(String method) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + method + " on a background thread");
        }
    }
}
