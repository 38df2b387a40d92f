// Stand-in for androidx.core.os.CancellationSignal, with its OnCancelListener.
package androidx.core.os;

/**
 * Only the listener type exists here; there is no cancel() as in the library.
 */
public class CancellationSignal {
    public interface OnCancelListener {
        void onCancel();
    }
}
