/*
 * Shows a progress screen while the background processes of other installed apps are killed.
 * onViewCreated sets running and starts a worker thread, and onPause clears running.
 * killBackgroundApps checks that flag before each package so the loop stops soon after a pause.
 * The two memory properties report megabytes from ActivityManager.MemoryInfo, and totalMemory also
 * caches its value in totalMemoryMb.
 */
package com.galrilor.phonecleaner.fragments

import databinding.ProcessBinding

import app.base.BaseFragment

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.google.android.material.progressindicator.CircularProgressIndicator

class BatteryProcessor : BaseFragment() {
    lateinit var binding: ProcessBinding
    var totalMemoryMb: Long = 0
    @Volatile var running = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(2131492918, container, false)
        // Bind the required views; fail with the ID of the first missing one.
        var missingId = 2131296464
        val progressIndicator = ViewBindings.findChildViewById<CircularProgressIndicator>(view, 2131296464)
        if (progressIndicator != null) {
            missingId = 2131296901
            // The image view is only checked for presence; the binding keeps just the root and the
            // progress indicator.
            if (ViewBindings.findChildViewById<ImageView>(view, 2131296901) != null) {
                val root = view as ConstraintLayout
                binding = ProcessBinding(root, progressIndicator)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onPause() {
        super.onPause()
        running = false
    }

    override fun onViewCreated(view: View) {
        // Reset so the work runs again when the view is created after an earlier pause stopped it.
        running = true
        // DispatchRunnable kind 2 kills the processes, reports progress and opens BatteryFinish.
        Thread(app.tasks.DispatchRunnable(this, 2)).start()


    }

    val availableMemory: Long
        get() {
            val mi = ActivityManager.MemoryInfo()
            val activityManager = context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            activityManager!!.getMemoryInfo(mi)
            // Divides by 1024 × 1024 with truncation, for example 3,221,225,472 bytes gives 3072.
            return mi.availMem / 1048576
        }

    fun killBackgroundApps() {
        try {
            val pm = context?.packageManager
            //get a list of installed apps.
            val packages = pm?.getInstalledApplications(0) as List<ApplicationInfo>

            val am = context?.applicationContext
                ?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (packageInfo in packages) {
                if (!running) {
                    break
                }
                // Every installed package except this app's own is passed to
                // killBackgroundProcesses.
                if (packageInfo.packageName != context?.packageName) {

                    am.killBackgroundProcesses(packageInfo.packageName)
                }
            }
        } catch (e: RuntimeException) {
            Log.e("TAG", "clearOtherAppProcess: ", e)
        }
    }

    val totalMemory: Long
        get() {
            val mi = ActivityManager.MemoryInfo()
            val activityManager = context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            activityManager!!.getMemoryInfo(mi)
            // Reading this property also stores the result in totalMemoryMb as a side effect.
            totalMemoryMb = mi.totalMem / 1048576
            return totalMemoryMb
        }
}
