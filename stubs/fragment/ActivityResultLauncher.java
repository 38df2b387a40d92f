// Stand-in for androidx.activity.result.ActivityResultLauncher (readable alias, method launch).
package fragment;

import androidx.activity.result.ActivityResultCallback;

import contracts.ActivityResultContract;

public class ActivityResultLauncher extends f0.o_2 {
    public ActivityResultLauncher(f0.v_2 fragment, ActivityResultContract contract, ActivityResultCallback callback) {
        super(fragment, contract, callback);
    }

    public void launch(Object input) {
        a(input);
    }
}
