/*
 * Acts on the outcome of a storage permission request made from the permission screen, navigating
 * to the home screen once access is granted and doing nothing otherwise. Mode 0 handles the return
 * from an activity launched for a result and checks access itself, while other modes take the
 * Boolean grant flag delivered with the result.
 */
package app.ui;

import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;
import com.galrilor.phonecleaner.R;
import com.galrilor.phonecleaner.fragments.FragmentPermissionFile;

import app.core.AppHelper;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class StoragePermissionCallback implements ActivityResultCallback<Object> {
    /**
     * 0 expects an ActivityResult, any other value a Boolean; a mismatch fails with
     * ClassCastException.
     */
    public final int mode;
    public final FragmentPermissionFile fragment;

    public StoragePermissionCallback(FragmentPermissionFile fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        boolean granted;
        int mode = this.mode;
        FragmentPermissionFile fragment = this.fragment;
        switch (mode) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The result code and returned data are never read; access is judged from the
                // current permission state instead.
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // From API 30 all-files access decides; below that both read and write
                // external-storage permissions must be granted, since checkSelfPermission returns
                // 0 only for PERMISSION_GRANTED.
                if (Build.VERSION.SDK_INT >= 30) {
                    granted = Environment.isExternalStorageManager();
                } else {
                    if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.READ_EXTERNAL_STORAGE") != 0 || ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                        granted = false;
                    } else {
                        granted = true;
                    }
                }
                if (granted) {
                    AppHelper.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.action_fragmentPermissionFile_to_homeFragment));
                    return;
                }
                return;
            default:
                // A true flag navigates at once without re-checking the permission state.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (booleanValue) {
                    AppHelper.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.action_fragmentPermissionFile_to_homeFragment));
                    return;
                }
                return;
        }
    }
}
