/*
 * Reacts to the usage-stats permission result for FragmentPermissionBattery and to cancellation of
 * a special-effects operation. The single fragment field is cast to whichever type each callback
 * needs.
 */
package app.ui

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.CancellationSignal
import androidx.fragment.app.SpecialEffectsController
import com.galrilor.phonecleaner.R
import com.galrilor.phonecleaner.fragments.FragmentPermissionBattery

class UsageStatsPermissionHandler(val fragment: Any)
    : ActivityResultCallback<ActivityResult>, CancellationSignal.OnCancelListener {

    override fun onActivityResult(result: ActivityResult) {
        fragment as FragmentPermissionBattery
        val appOps = fragment.requireContext()
            .getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOps.checkOpNoThrow(
            "android:get_usage_stats",
            Process.myUid(),
            fragment.requireContext().packageName
        )
        // A default mode falls back to the PACKAGE_USAGE_STATS permission check, where 0 means
        // granted. Any other mode counts only if it is MODE_ALLOWED.
        val granted = if (mode == AppOpsManager.MODE_DEFAULT)
            fragment.requireContext().checkCallingOrSelfPermission(
                Manifest.permission.PACKAGE_USAGE_STATS
            ) == 0
        else
            mode == AppOpsManager.MODE_ALLOWED
        // When access is not granted, no navigation happens.
        if (granted) {
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(androidx.navigation.ActionOnlyNavDirections(R.id.battery))
        }
    }

    override fun onCancel() {
        (fragment as SpecialEffectsController.Operation).cancel()
    }
}
