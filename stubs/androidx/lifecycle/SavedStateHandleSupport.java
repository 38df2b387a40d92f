// Stand-in for androidx.lifecycle.SavedStateHandleSupport.
package androidx.lifecycle;

public class SavedStateHandleSupport {
    public static Object getSavedStateHandlesVM(a0_2 owner) {
        return null;
    }
}
