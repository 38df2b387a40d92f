// Stand-in for androidx.lifecycle.ViewModel.
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }

    /** Called by the store when the model is dropped. */
    public final void clear() {
        onCleared();
    }
}
