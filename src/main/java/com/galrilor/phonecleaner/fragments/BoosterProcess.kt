package com.galrilor.phonecleaner.fragments

import databinding.ProcessBinding as BoosterBinding
import androidx.viewbinding.ViewBindings
import app.tasks.DispatchRunnable
import androidx.fragment.app.Fragment

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.progressindicator.CircularProgressIndicator

import kotlin.math.abs

/**
 * Fragment that kills the background processes of other installed apps on a worker thread and
 * records the available memory before and after the sweep.
 */
class BoosterProcess : Fragment() {
    @JvmField var binding: BoosterBinding? = null
    var startMemory: Long = 0
    var endMemory: Long = 0
    /**
     * Set true in R and cleared in J. The worker checks it before each package, so leaving the
     * screen ends the sweep at the next package instead of finishing the list.
     */
    @Volatile private var running: Boolean = true
    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?,
    ): View {
        val view = inflater.inflate(2131492921, group, false)
        // Binds the layout's views, failing with the id of the first one that is missing.
        var id = 2131296464
        run {
            val progressCircular =
                ViewBindings.findChildViewById(view, id) as CircularProgressIndicator? ?: return@run
            id = 2131296901
            ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            val root = view as ConstraintLayout
            binding = BoosterBinding(root, progressCircular)
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onPause() {
        super.onPause()
        running = false
    }

    override fun onViewCreated(view: View) {
        running = true
        // Querying and killing every installed package runs off the calling thread. startMemory
        // and endMemory are written from this worker thread (DispatchRunnable kind 3), which then
        // opens BoosterFinish.
        Thread(DispatchRunnable(this, 3)).start()
    }

    /**
     * Returns the number of bytes of available memory on the system.
     */
    fun getAvailableMemory(): Long {
        val memInfo = ActivityManager.MemoryInfo()
        (requireActivity()
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(
            memInfo
        )
        return abs(memInfo.availMem)
    }

    /**
     * Kills the background processes of every installed app except this one,
     * stopping as soon as the booster is no longer running.
     */
    fun killBackgroundApps() {

        try {
            val installedPackages: List<ApplicationInfo> =
                requireActivity().packageManager.getInstalledApplications(0)
            val am: ActivityManager =
                requireActivity().applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (i in installedPackages) {
                if (running) {
                    // Skips this app's own package so the sweep never targets its own process.
                    if (i.packageName != requireActivity().packageName)
                        am.killBackgroundProcesses(i.packageName)
                } else {
                    break
                }

            }
        } catch (e: java.lang.RuntimeException) {
            Log.e("TAG", "onViewCreated: ", e)
        }
    }

    /** Reads the total memory of the device; the value is not used. */
    fun totalMemory() {
        val memInfo = ActivityManager.MemoryInfo()
        (requireActivity()
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(
            memInfo
        )
        abs(memInfo.totalMem)
    }
}
