// Stand-in for androidx.lifecycle.SavedStateHandleSupport.
package androidx.lifecycle;

public class SavedStateHandleSupport {
    public static Object getSavedStateHandlesVM(ViewModelStoreOwner owner) {
        // Always null here, unlike the library.
        return null;
    }
}
