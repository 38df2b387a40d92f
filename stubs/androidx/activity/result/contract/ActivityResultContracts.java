// Stand-in for androidx.activity.result.contract.ActivityResultContracts: requesting a permission (the
// result is a Boolean) and starting an activity for its result (an ActivityResult).
package androidx.activity.result.contract;

public final class ActivityResultContracts {
    private ActivityResultContracts() {
    }

    public static final class RequestPermission extends ActivityResultContract {
    }

    public static final class StartActivityForResult extends ActivityResultContract {
    }
}
