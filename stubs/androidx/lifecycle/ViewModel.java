// Stand-in for androidx.lifecycle.ViewModel.
package androidx.lifecycle;

public abstract class ViewModel {
    private volatile boolean cleared;

    protected void onCleared() {
    }

    /** Called by the store when the model is dropped. */
    public final void clear() {
        cleared = true;
        onCleared();
    }

    public final boolean isCleared() {
        return cleared;
    }
}
