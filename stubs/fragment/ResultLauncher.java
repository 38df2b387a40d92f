// Stand-in for androidx.activity.result.ActivityResultLauncher (another name of fragment.ActivityResultLauncher).
package fragment;

import androidx.activity.result.ActivityResultCallback;

import contracts.ActivityResultContract;

public class ResultLauncher extends ActivityResultLauncher {
    public ResultLauncher(f0.v_2 fragment, ActivityResultContract contract, ActivityResultCallback callback) {
        super(fragment, contract, callback);
    }
}
