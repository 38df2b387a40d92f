// Stand-in for androidx.activity.result.ActivityResultLauncher (obfuscated name f0.o_2, method a = launch):
// starts the activity for a result, or requests the permission, through the fragment's host activity,
// and hands the result to the registered callback.
package f0;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import contracts.ActivityResultContract;

public class o_2 {
    private final v_2 fragment;
    private final ActivityResultContract contract;
    private final ActivityResultCallback callback;

    public o_2(v_2 fragment, ActivityResultContract contract, ActivityResultCallback callback) {
        this.fragment = fragment;
        this.contract = contract;
        this.callback = callback;
    }

    public void a(Object input) {
        activity.ActivityHost host = fragment.W();
        int requestCode = host.registerLauncher(this);
        if (contract.kind == ActivityResultContract.REQUEST_PERMISSION) {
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
