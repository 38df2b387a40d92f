/*
 * Home screen of the cleaner: it binds its layout, shows the free internal storage, hides badge
 * images according to saved flags and sends each feature card to its screen. Cards that touch
 * files or apps go through hasStoragePermission first; without that permission, checkUsageAccess
 * picks one of two permission screens instead. When both the apps and media flags are set and the
 * review flag has not been cleared, onViewCreated also starts an in-app review request, whose
 * result arrives later through a task listener. binding must be set by onCreateView before
 * onViewCreated reads it.
 */
package com.galrilor.phonecleaner.fragments

import com.galrilor.phonecleaner.R

import databinding.FragmentHomeBinding

import app.ui.FragmentHomeClickListener
import app.ui.FragmentProviderLambda
import app.ui.MultiCallback
import app.ui.OptionsMenuListener
import androidx.viewbinding.ViewBindings

import com.google.android.gms.tasks.Task

import prefs.PreferenceHolder

import app.core.AppHelper

import androidx.fragment.app.Fragment

import com.google.android.play.core.review.ReviewManager

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Environment
import android.os.Process
import android.os.StatFs
import android.text.format.Formatter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.GridLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.card.MaterialCardView
import com.mikhaellopez.circleview.CircleView

import java.util.Locale

import androidx.navigation.ActionOnlyNavDirections

import com.google.android.play.core.review.ReviewInfoRequest
import com.google.android.play.core.review.ReviewService
import com.google.android.play.core.review.internal.PlayCoreLogFormatter

import com.google.android.play.core.review.internal.ServiceConnectionManager
import com.google.android.play.core.review.internal.ServiceRequestRunnable
import com.google.android.play.core.review.model.ReviewErrors

class FragmentHome : Fragment() {
    /**
     * Assigned only inside onCreateView once every required view is found; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeBinding
    @JvmField val tag = "App"

    /**
     * Built once on first read and then cached; if the provider yields null, every flag check in
     * onViewCreated compares null with true, so no badge is hidden and no review starts.
     */
    val preferences: PreferenceHolder? by lazy { FragmentProviderLambda(this, 4)() as PreferenceHolder? }


    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?,
    ): View {
        // attachToRoot is false: group only supplies layout parameters, and the fragment machinery
        // attaches the returned root.
        val view = inflater.inflate(2131492929, group, false)
        // Binds the layout's views, failing with the id of the first one that is missing.
        var id = 2131296441
        // Several ids are only checked for presence and not kept; the binding holds the root plus
        // ten views.
        run {
            val classLayout = ViewBindings.findChildViewById(view, id) as MaterialCardView? ?: return@run
            id = 2131296442
            ViewBindings.findChildViewById(view, id) as MaterialCardView? ?: return@run
            id = 2131296443
            val classLayoutMedia = ViewBindings.findChildViewById(view, id) as MaterialCardView? ?: return@run
            id = 2131296444
            ViewBindings.findChildViewById(view, id) as MaterialCardView? ?: return@run
            id = 2131296445
            val classLayoutApp = ViewBindings.findChildViewById(view, id) as MaterialCardView? ?: return@run
            id = 2131296446
            ViewBindings.findChildViewById(view, id) as MaterialCardView? ?: return@run
            id = 2131296447
            val cpuTempLayoutHome = ViewBindings.findChildViewById(view, id) as MaterialCardView? ?: return@run
            id = 2131296448
            val boosterLayout = ViewBindings.findChildViewById(view, id) as MaterialCardView? ?: return@run
            id = 2131296570
            val storageValue = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = 2131296579
            ViewBindings.findChildViewById(view, id) as GridLayout? ?: return@run
            id = 2131296642
            ViewBindings.findChildViewById(view, id) as MaterialCardView? ?: return@run
            id = 2131296723
            val classImageMedia = ViewBindings.findChildViewById(view, id) as CircleView? ?: return@run
            id = 2131296724
            val classImage = ViewBindings.findChildViewById(view, id) as CircleView? ?: return@run
            id = 2131296725
            val classImageApp = ViewBindings.findChildViewById(view, id) as CircleView? ?: return@run
            id = 2131296726
            val classImageBattery = ViewBindings.findChildViewById(view, id) as CircleView? ?: return@run
            id = 2131296788
            ViewBindings.findChildViewById(view, id) as RelativeLayout? ?: return@run
            id = 2131296899
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = 2131296900
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = 2131296901
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = 2131296902
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = 2131296953
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@run
            // A root of any other type fails here with ClassCastException instead of the
            // missing-view exception.
            val root = view as ScrollView
            binding = FragmentHomeBinding(
                root, classLayout, classLayoutMedia, classLayoutApp, cpuTempLayoutHome,
                boosterLayout, storageValue, classImageMedia, classImage, classImageApp,
                classImageBattery
            )
            // Non-local return out of the inline run block, so the throw below runs only after
            // some return@run.
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View) {
        requireActivity().addMenuProvider(OptionsMenuListener(0, this), viewLifecycleOwner)

        // Total bytes = block size × block count, e.g. 4096-byte blocks × 1,000,000 blocks =
        // 4,096,000,000 bytes.
        val stat = StatFs(Environment.getDataDirectory().path)
        val bytesTotal: Long = stat.blockSizeLong * stat.blockCountLong

        val stat1 = StatFs(Environment.getDataDirectory().path)
        val bytesAvailable1: Long = stat1.blockSizeLong * stat1.availableBlocksLong
        stat1.blockCountLong

        // Multiplying by 100 before dividing keeps the whole-percent result; Long division
        // truncates, e.g. total 1000, available 255 gives 745 × 100 / 1000 = 74.
        val usedPercentage: Long = (bytesTotal - bytesAvailable1) * 100 / bytesTotal

        val stat2 = StatFs(Environment.getDataDirectory().path)
        // The label shows available bytes, not used or total, formatted with size units for the
        // activity's locale.
        val fileSize = Formatter.formatFileSize(
            requireActivity(),
            stat2.blockSizeLong * stat2.availableBlocksLong
        )
        binding.storageValue.text = fileSize
        // The booster opens only when storage access is granted; otherwise checkUsageAccess routes
        // to a permission screen.
        binding.boosterLayout.setOnClickListener {

            if (hasStoragePermission())
                AppHelper.findNavController(this)
                    .navigate(ActionOnlyNavDirections(R.id.action_fragmentHome_to_boosterProcess2))
            else
                checkUsageAccess()
        }
        // Each flag defaults to false, so a missing key leaves its badge shown; INVISIBLE keeps
        // the badge's space in the layout.
        if (preferences?.preferences()?.getBoolean("media", false) == true) binding.classImageMedia.visibility = View.INVISIBLE
        if (preferences?.preferences()?.getBoolean("cleaner", false) == true) binding.classImage.visibility = View.INVISIBLE
        if (preferences?.preferences()?.getBoolean("apps", false) == true) binding.classImageApp.visibility = View.INVISIBLE
        if (preferences?.preferences()?.getBoolean("battery", false) == true) binding.classImageBattery.visibility = View.INVISIBLE
        // The review flag defaults to true, so the review is requested unless it was explicitly
        // stored as false.
        if (preferences?.preferences()?.getBoolean("apps", false) == true && preferences?.preferences()?.getBoolean("media", false) == true && preferences?.preferences()?.getBoolean("review", true) == true)
            // Only errors thrown while setting up the request are caught here; a failed review
            // lookup is reported through the task instead.
            try {
                requestInAppReview()
            } catch (e: RuntimeException) {
                Log.e(tag, "onViewCreated: ", e)
            }
        // Battery usage (mode 0) and the duplicate finder (mode 2) open through the shared listener.
        view.findViewById<View>(2131296442).setOnClickListener(FragmentHomeClickListener(this, 0))
        // Both ids were required in onCreateView, so these lookups find a view even though the
        // binding does not keep them.
        view.findViewById<View>(2131296444).setOnClickListener(FragmentHomeClickListener(this, 2))
        // The resource monitor opens without any permission check, unlike the other cards.
        binding.cpuTempLayoutHome.setOnClickListener {
            AppHelper.findNavController(this).navigate(ActionOnlyNavDirections(R.id.action_fragmentHome_to_fragmentMonitorResoucres))
        }
        // Uninstaller, cleaner and media cards all share the booster's rule: navigate when storage
        // access is granted, else go to checkUsageAccess.
        binding.classLayoutApp.setOnClickListener {
            if(hasStoragePermission())
                AppHelper.findNavController(this).navigate(ActionOnlyNavDirections(R.id.action_fragmentHome_to_fragmentUninstallApp))
            else
                checkUsageAccess()

        }
        binding.classLayout.setOnClickListener {
            if(hasStoragePermission())
                AppHelper.findNavController(this).navigate(ActionOnlyNavDirections(R.id.action_fragmentHome_to_fragmentCleaner))
            else
                checkUsageAccess()
        }
        binding.classLayoutMedia.setOnClickListener {
            if(hasStoragePermission())
                AppHelper.findNavController(this).navigate(ActionOnlyNavDirections(R.id.action_fragmentHome_to_fragmentAudio))
            else
                checkUsageAccess()
        }
    }

    /**
     * From Android R on, only all-files access counts; below it, read and write must both be
     * granted (0 is PERMISSION_GRANTED).
     */
    fun hasStoragePermission(): Boolean {
        return if (SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            val readCheck = androidx.core.content.ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE
            )
            val writeCheck = androidx.core.content.ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            readCheck == 0 && writeCheck == 0
        }
    }

    /**
     * Reached only when storage access is missing; either branch navigates, to requiredPermission2
     * when usage access is granted and to requiredPermission when it is not.
     */
    fun checkUsageAccess() {
        val appOpsManager =
            requireContext().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOpsManager.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            Process.myUid(), requireContext().packageName
        )
        // MODE_DEFAULT leaves the decision to the PACKAGE_USAGE_STATS permission; any other mode
        // counts as granted only when it is MODE_ALLOWED.
        val granted = if (mode == AppOpsManager.MODE_DEFAULT) {
            (requireContext().checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS)
                    == PackageManager.PERMISSION_GRANTED)
        } else (mode == AppOpsManager.MODE_ALLOWED)
        when (granted) {
            true -> AppHelper.findNavController(this)
                .navigate(ActionOnlyNavDirections(R.id.action_fragmentHome_to_requiredPermission2))
            false -> AppHelper.findNavController(this)
                .navigate(ActionOnlyNavDirections(R.id.action_fragmentHome_to_requiredPermission))
        }


    }

    /**
     * Produces a Task in one of two ways, then hands it to a single completion listener; the
     * review flow continues in MultiCallback with the manager.
     */
    fun requestInAppReview() {
        val context: Context = requireActivity()
        // The application context is preferred so the service does not hold the activity; the
        // activity is used if it is null.
        val reviewContext = context.applicationContext ?: context
        val manager = ReviewManager(ReviewService(reviewContext))
        val reviewService = manager.service
        val logger = ReviewService.logger
        logger.info("requestInAppReview (%s)", reviewService.packageName)
        val connection: ServiceConnectionManager? = reviewService.connection
        val task: Task
        // With no service connection the task is created already failed, so the listener sees an
        // ApiException rather than a thrown error.
        if (connection == null) {
            // No review service is available: fail the task with the review error for code -1.
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e(
                    "PlayCore",
                    PlayCoreLogFormatter.format(logger.tag, "Play Store app is either not installed or not the official version")
                )
            }
            val errorCode = -1
            val messages = ReviewErrors.messageByCode
            // If the message table has no entry for -1, the text ends after the "Review Error(-1):
            // " prefix.
            val message = String.format(
                Locale.getDefault(), "Review Error(%d): %s", errorCode,
                if (!messages.containsKey(errorCode)) ""
                else (messages[errorCode] as String) +
                        " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                        (ReviewErrors.nameByCode[errorCode] as String) + ")"
            )
            // The status carries the same -1 code, so the listener can read it back from the
            // ApiException.
            val status = Status(-1, message, null, null)
            task = Task()
            task.setException(ApiException(status))
        } else {
            val completionSource = TaskCompletionSource()
            val request = ReviewInfoRequest(reviewService, completionSource, completionSource)
            // The request runs on the connection's handler, so this method returns before the task
            // completes.
            connection.handler.post(ServiceRequestRunnable(connection, completionSource, completionSource, request))
            task = completionSource.task
        }
        // Attached after either branch, so both the immediate failure and the asynchronous result
        // reach the same callback.
        task.addOnCompleteListener(MultiCallback(this, 1, manager))

    }

}
