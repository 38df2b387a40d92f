// Stand-in for androidx.lifecycle SavedStateHandleSupport.getSavedStateHandlesVM (obfuscated name androidx.lifecycle.O_2).
package androidx.lifecycle;

public class O_2 {
    public static Object e(ViewModelStoreOwner owner) {
        return null;
    }
}
