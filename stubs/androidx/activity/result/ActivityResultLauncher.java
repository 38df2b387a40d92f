// Stand-in for androidx.activity.result.ActivityResultLauncher: starts the activity for a result, or requests
// the permission, through the fragment's host activity, and hands the result to the registered callback.
package androidx.activity.result;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class ActivityResultLauncher {
    private final Fragment fragment;
    private final ActivityResultContract contract;
    private final ActivityResultCallback callback;

    public ActivityResultLauncher(Fragment fragment, ActivityResultContract contract, ActivityResultCallback callback) {
        this.fragment = fragment;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input) {
        FragmentActivity host = fragment.requireActivity();
        int requestCode = host.registerLauncher(this);
        if (contract instanceof ActivityResultContracts.RequestPermission) {
            host.requestPermissions(new String[]{(String) input}, requestCode);
        } else {
            host.startActivityForResult((Intent) input, requestCode);
        }
    }

    /** Called by the host activity with an ActivityResult, or a Boolean for a permission. */
    @SuppressWarnings("unchecked")
    public void deliver(Object result) {
        callback.onActivityResult(result);
    }
}
