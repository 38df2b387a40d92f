/*
 * Lists each app's foreground time with its share of the total. When the view is created it checks
 * usage access; without access it opens the usage access settings. With access, loadUsageStats
 * queries usage stats on a new thread. buildUsageList then turns one stats entry per package into
 * AppUsage items, ordered by foreground time from largest to smallest, with label, icon, duration
 * and percent. The finished list goes to the main handler inside BackgroundTask, and a click
 * navigates to BatteryProcessor.
 */
package com.galrilor.phonecleaner.fragments

import app.base.BaseFragment
import androidx.core.content.ContextCompat
import app.core.AppHelper
import app.usage.AppUsageItem as AppUsage
import androidx.navigation.ActionOnlyNavDirections
import app.ui.BackgroundTask
import app.ui.FragmentProviderLambda

import android.Manifest
import android.app.AppOpsManager
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Process
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import app.databinding.ScreenBinding
import com.google.android.material.button.MaterialButton
import com.galrilor.phonecleaner.R

import java.util.Collections
import java.util.Comparator
import java.util.TreeMap
import java.util.concurrent.TimeUnit

class Battery : BaseFragment(), View.OnClickListener {
    val presenter by lazy(FragmentProviderLambda(this, 0))
    lateinit var binding: ScreenBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(2131492916, container, false)
        // Bind the required views; fail with the ID of the first missing one.
        var missingId = 2131296392
        val animationView = ViewBindings.findChildViewById<LottieAnimationView>(view, 2131296392)
        if (animationView != null) {
            missingId = 2131296432
            val button = ViewBindings.findChildViewById<MaterialButton>(view, 2131296432)
            if (button != null) {
                missingId = 2131296631
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131296631)
                if (recyclerView != null) {
                    missingId = 2131296907
                    val textView = ViewBindings.findChildViewById<TextView>(view, 2131296907)
                    if (textView != null) {
                        val root = view as LinearLayout
                        binding = ScreenBinding(root, animationView, button, recyclerView, textView, 1)
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View) {
        val appOps = requireContext().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            Process.myUid(),
            requireContext().packageName
        )


        // MODE_DEFAULT means app ops defers to the permission, so only then is PACKAGE_USAGE_STATS
        // checked directly.
        val granted = if (mode == AppOpsManager.MODE_DEFAULT) {
            requireContext().checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED
        } else {
            mode == AppOpsManager.MODE_ALLOWED
        }

        // Nothing is loaded in this branch; the list is only built on a later onViewCreated once
        // access has been granted.
        if (!granted) {
            try {
                val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                intent.data = Uri.parse("package:" + requireContext().packageName)
                startActivity(intent)
            } catch (e: RuntimeException) {
                // If the package-scoped settings screen cannot be started, the generic usage
                // access screen is opened instead.
                startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
            }
        } else {
            try {
                loadUsageStats()
            } catch (e: RuntimeException) {
            }
        }

    }

    fun loadUsageStats() {
        (binding.l as MaterialButton).visibility = View.GONE

        (binding.l as MaterialButton).setOnClickListener(this)
        // PROCESS IN BACKGROUND:
        val v = Thread {

            try {
                // Runs on the worker thread; if the fragment is detached, requireContext throws
                // IllegalStateException and the catch below ends the thread quietly.
                val usageStatsManager = requireContext().getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager?

                val usageStatsList = usageStatsManager!!.queryUsageStats(
                    UsageStatsManager.INTERVAL_DAILY,
                    0,
                    System.currentTimeMillis()
                )
                // A begin time of 0 asks for every retained daily bucket, so one package can
                // appear several times in the result.
                if (usageStatsList != null) {
                    val usageStatsMap = TreeMap<String, UsageStats>()
                    for (usageStats in usageStatsList) {
                        // Later entries overwrite earlier ones, so each package keeps only its
                        // last stats object, not a sum over all its buckets.
                        usageStatsMap[usageStats.packageName] = usageStats
                    }
                    buildUsageList(usageStatsMap)
                }
            } catch (ignored: RuntimeException) {

            }


        }
        v.start()
    }

    /**
     * The annotation declares NameNotFoundException, but the lookup below catches it itself.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun buildUsageList(usageStatsList: TreeMap<String, UsageStats>) {
        try {

            val usageEntries: ArrayList<AppUsage> = ArrayList()
            val mySortedMap: MutableList<UsageStats> = ArrayList(usageStatsList.values)

            // The list is sorted in ascending order here and reversed after the loop.
            Collections.sort(mySortedMap,
                Comparator.comparingLong { obj: UsageStats -> obj.totalTimeInForeground }
            )


            // This sum is the divisor for every percent; if it is 0, each item's division throws
            // ArithmeticException, that item is skipped, and the list comes out empty.
            val totalTimeInForeground = mySortedMap.stream()
                .map(java.util.function.Function { usageStats: UsageStats -> usageStats.totalTimeInForeground })
                .mapToLong(java.util.function.ToLongFunction { x: Long -> x }).sum()

            for (usageStats in mySortedMap) {
                try {
                    var packageName: String
                    // The generic Android icon and the raw package name stay in place for packages
                    // that are no longer installed.
                    var icon: Drawable? = ContextCompat.getDrawable(requireContext(),
                        R.drawable.ic_baseline_android_24
                    )

                    packageName = usageStats.packageName
                    // Only look up the label and icon of apps that are still installed.
                    val installed = try {
                        requireContext().packageManager.getApplicationInfo(usageStats.packageName, 0)
                        true
                    } catch (ignored: PackageManager.NameNotFoundException) {
                        false
                    }
                    if (installed) {
                        val applicationInfo: ApplicationInfo = requireContext().packageManager.getApplicationInfo(
                            usageStats.packageName,
                            0
                        )
                        icon = requireContext().packageManager.getApplicationIcon(applicationInfo)
                        packageName = requireContext().packageManager.getApplicationLabel(applicationInfo).toString()
                    }
                    val usageTime = formatDuration(usageStats.totalTimeInForeground)

                    // Integer division truncates, so 999 ms out of a 4000 ms total gives 24, not
                    // 25.
                    val usagePercent = (usageStats.totalTimeInForeground * 100 / totalTimeInForeground).toInt()
                    val packageName2 = usageStats.packageName
                    val appUsage = AppUsage()
                    // A missing default drawable makes this throw, and the catch below drops only
                    // this entry.
                    appUsage.icon = icon!!
                    appUsage.label = packageName
                    appUsage.percent = usagePercent
                    appUsage.duration = usageTime
                    appUsage.packageName = packageName2
                    usageEntries.add(appUsage)
                } catch (e: RuntimeException) {

                }
            }


            // Reversing the ascending list puts the app with the most foreground time first.
            Collections.reverse(usageEntries)
            // The list is built off the main thread and handed to the main thread inside
            // BackgroundTask(usageEntries, 0, this).
            AppHelper.mainHandler().post(BackgroundTask(usageEntries, 0, this))

        } catch (ignored: RuntimeException) {

        }

    }

    override fun onClick(v: View?) {
        // The same navigation action runs for any non-null view that reports a click here.
        if (v != null) AppHelper.findNavController(v).navigate(ActionOnlyNavDirections(R.id.action_battery_to_batteryProcessor))
    }

    companion object {
        /**
         * Splits milliseconds into whole hours, minutes and seconds and drops leftover
         * milliseconds. For example, 3,725,000 ms gives "1 h 2 m 5 s". Zero is accepted and gives
         * "0 h 0 m 0 s"; a negative value throws IllegalArgumentException.
         */
        @JvmStatic
        fun formatDuration(durationInMillis: Long): String {
            // throw Illegal Argument Exception if the time in milliseconds is less than zero
            require(durationInMillis >= 0) { "Duration must be greater than zero!" }

            // convert the value of milliseconds to hours, minutes and seconds
            val hours = TimeUnit.MILLISECONDS.toHours(durationInMillis)
            // Subtracting the whole hours leaves a remainder under one hour, so the minutes stay
            // between 0 and 59.
            val remainMillis = durationInMillis - TimeUnit.HOURS.toMillis(hours)

            val minutes = TimeUnit.MILLISECONDS.toMinutes(remainMillis)
            val remainMillis2 = remainMillis - TimeUnit.MINUTES.toMillis(minutes)

            val seconds = TimeUnit.MILLISECONDS.toSeconds(remainMillis2)

            // return the final result
            return hours.toString() + " h " + minutes + " m " + seconds + " s"
        }
    }
}
