// Stand-in for the androidx.activity.result contracts: kind 1 requests a permission, kind 2 starts an
// activity for its result.
package contracts;

public class ActivityResultContract {
    public static final int REQUEST_PERMISSION = 1;
    public static final int START_ACTIVITY_FOR_RESULT = 2;
    public final int kind;

    public ActivityResultContract(int kind) {
        this.kind = kind;
    }
}
