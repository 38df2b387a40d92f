/*
 * Runs one small job per instance, picked by taskId, and casts target to the type that branch
 * expects, so a target of the wrong type for its id throws ClassCastException when run. Branches 1
 * to 4 and 6 block with Thread.sleep, usage-stats queries, memory readings, media scans or font
 * loading. Branches 2 to 4 pass their results back by posting ProgressRunnable, ProcessResultTask
 * or UpdateSizesTask to a main-looper handler. The other branches are short steps on framework or
 * library objects, such as lifecycle events, side-sheet settling and showing the soft keyboard.
 * Any taskId outside 0..19 falls to the else branch, which expects a TextInputLayout.
 */
package app.tasks

import android.app.Activity
import android.app.Application
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.core.AppHelper
import androidx.activity.FullyDrawnReporter
import androidx.activity.ReportFullyDrawnExecutorImpl
import androidx.core.app.ActivityRecreator
import androidx.core.content.ContextCompat
import androidx.core.graphics.TypefaceCompat
import androidx.core.graphics.TypefaceCompatUtil
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import app.ui.ForegroundAppPredicate
import app.ui.ProcessResultTask
import app.ui.ProgressRunnable
import app.ui.UpdateSizesTask
import app.databinding.ScreenBinding
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.model.layer.CompositionLayer
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.ClearTextEndIconDelegate
import com.google.android.material.textfield.DropdownMenuEndIconDelegate
import com.google.android.material.textfield.TextInputLayout
import com.galrilor.phonecleaner.fragments.Battery
import com.galrilor.phonecleaner.fragments.BatteryProcessor
import com.galrilor.phonecleaner.fragments.BoosterProcess
import com.galrilor.phonecleaner.fragments.MediaHomeFragment
import com.galrilor.phonecleaner.fragments.MediaProcessFragment
import androidx.fragment.app.Fragment
import java.io.ByteArrayInputStream
import java.util.TreeMap
import java.util.concurrent.Semaphore
import java.util.stream.Collectors
import androidx.navigation.NavControllerViewModel

// Runs one of several small tasks on the given target, selected by taskId.
class DispatchRunnable(val target: Any, val taskId: Int) : Runnable {
    override fun run() {

        when (taskId) {
            0 -> {
                // Recreates the activity; on API 26/27 a reflective call is used instead of recreate()
                run activity@{
                    val activity = target as Activity

                    // A finishing activity is left alone, and nothing is recreated or posted.
                    if (activity.isFinishing) return@activity

                    val sdkInt = Build.VERSION.SDK_INT
                    val activityThreadClass = ActivityRecreator.activityThreadClass
                    // From API 28 the reflective path is skipped entirely and plain recreate() is
                    // used.
                    if (sdkInt >= 28) {
                        activity.recreate()
                        return@activity
                    }

                    val needsRelaunchMethod = sdkInt == 26 || sdkInt == 27

                    val relaunchMethod = ActivityRecreator.requestRelaunchActivityMethod
                    // For example, on API 25 needsRelaunchMethod is false, so canRelaunch is true
                    // even when relaunchMethod is null. On API 26 with a null relaunchMethod it is
                    // false, and the branch below falls back to recreate().
                    val canRelaunch = !needsRelaunchMethod || relaunchMethod != null
                    // Falls back to recreate() when API 26/27 lacks the reflective method, or when
                    // performStopActivity2ParamsMethod and performStopActivity3ParamsMethod are both
                    // null.
                    if (!canRelaunch || (ActivityRecreator.performStopActivity2ParamsMethod == null &&
                                ActivityRecreator.performStopActivity3ParamsMethod == null)) {
                        activity.recreate()
                        return@activity
                    }

                    try {
                        val token = ActivityRecreator.tokenField.get(activity)
                        // The activity thread is read only when the token is non-null. If either
                        // value is null, control falls through to the recreate() call at the end
                        // of this block.
                        val activityThread = if (token != null) ActivityRecreator.mainThreadField.get(activity) else null
                        if (token != null && activityThread != null) {
                            val application: Application = activity.application
                            val callbacks = ActivityRecreator.LifecycleCheckCallbacks(activity)
                            // The callbacks are registered before the reflective call. The
                            // RecreateRunnable of kind 2 is posted whether the call succeeds or
                            // throws.
                            application.registerActivityLifecycleCallbacks(callbacks)
                            val mainHandler = ActivityRecreator.mainHandler
                            // Queued on mainHandler and not run now. It carries the same callbacks
                            // object that was just registered, together with the activity token.
                            mainHandler.post(ActivityRecreator.RecreateRunnable(callbacks, token, 1, false))
                            try {
                                if (sdkInt == 26 || sdkInt == 27) {
                                    // relaunchMethod is non-null here because, on API 26 and 27,
                                    // canRelaunch above required it before this point could be
                                    // reached.
                                    relaunchMethod!!.invoke(
                                        activityThread,
                                        token,
                                        null,
                                        null,
                                        0,
                                        false,
                                        null,
                                        null,
                                        false,
                                        false
                                    )
                                } else {
                                    // Below API 26 the reflective setup still happens (callbacks
                                    // registered, both runnables posted), but the restart itself
                                    // is plain recreate().
                                    activity.recreate()
                                }
                            } catch (thrown: Throwable) {
                                mainHandler.post(ActivityRecreator.RecreateRunnable(application, callbacks, 2, false))
                                // The rethrown error is caught by the outer catch, so after a
                                // failed invoke the kind-2 runnable is queued and recreate() at
                                // the end of this block also runs.
                                throw thrown
                            }
                            mainHandler.post(ActivityRecreator.RecreateRunnable(application, callbacks, 2, false))
                            return@activity
                        }
                    } catch (unused: Throwable) {
                    }
                    // Reached when the token or activity thread is null, or when any reflective
                    // step throws.
                    activity.recreate()
                }

            }

            1 -> {
                val battery = target as Battery
                try {
                    // Pauses the calling thread for 200 ms before querying usage stats.
                    Thread.sleep(200)
                    val usageStatsManager =
                        battery.requireContext().getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
                    // The window is the last 24 hours, since 1000*60*60*24 = 86,400,000 ms, which
                    // still fits in an Int. Only entries that pass ForegroundAppPredicate are
                    // kept.
                    val queryUsageStats =
                        usageStatsManager.queryUsageStats(
                            UsageStatsManager.INTERVAL_DAILY,
                            System.currentTimeMillis() - (1000 * 60 * 60 * 24),
                            System.currentTimeMillis()
                        ).stream().filter(ForegroundAppPredicate()).collect(Collectors.toList())
                    // When no entry passes the filter, buildUsageList is not called.
                    if (queryUsageStats.size > 0) {
                        // Keyed by package name, so a package with several daily entries keeps
                        // only the last one in list order. The TreeMap hands the entries over
                        // sorted by package name.
                        val mySortedMapallapps = TreeMap<String, UsageStats>()
                        for (usageStats in queryUsageStats) {
                            mySortedMapallapps[usageStats.packageName] = usageStats
                        }
                        battery.buildUsageList(mySortedMapallapps)
                    }
                } catch (_: RuntimeException) {
                }
            }

            2 -> {
                val processor = target as BatteryProcessor
                try {
                    val memBeforeTask = processor.totalMemory
                    val memBold = processor.availableMemory
                    // Used share as a whole percent, truncated by Long division. For example,
                    // totalMemory 8000, availableMemory 2000 and totalMemoryMb 8000 give
                    // (6000*100)/8000 = 75. A totalMemoryMb of 0 throws ArithmeticException, which
                    // the catch below swallows, and then no result is posted.
                    val memBeforeTaskUsedPerc =
                        ((memBeforeTask - memBold) * 100L) / processor.totalMemoryMb
                    processor.killBackgroundApps()

                    // Posts 100 progress steps, 0 to 99, with mode 0, 20 ms apart, so the loop
                    // takes about two seconds before memory is read again.
                    for (i: Int in 0..99) {
                        AppHelper.mainHandler().post(ProgressRunnable(i, 0, processor))
                        Thread.sleep(20)
                    }

                    val memAfterTask = processor.totalMemory
                    val memNow = processor.availableMemory
                    val memAfterTaskUsedPerc =
                        ((memAfterTask - memNow) * 100L) / processor.totalMemoryMb
                    // This is positive when usage dropped. For example, 75 before and 70 after
                    // gives 5, which is posted with mode 0.
                    val difference = memBeforeTaskUsedPerc - memAfterTaskUsedPerc
                    AppHelper.mainHandler().post(ProcessResultTask(processor, difference, 0))
                } catch (unused: RuntimeException) {
                }

            }

            3 -> {
                val boosterProcess = target as BoosterProcess
                try {
                    // startMemory is stored on the object before apps are killed, and endMemory
                    // after the progress loop, so the posted result is end minus start. For
                    // example, 1500 then 1800 gives 300.
                    val startMemory = boosterProcess.getAvailableMemory()
                    boosterProcess.startMemory = startMemory
                    boosterProcess.totalMemory()
                    boosterProcess.killBackgroundApps()

                    for (i: Int in 0..99) {
                        // Same two-second progress loop as task 2, but with mode 1 and this object
                        // as the receiver.
                        AppHelper.mainHandler().post(ProgressRunnable(i, 1, boosterProcess))
                        Thread.sleep(20)
                    }

                    boosterProcess.endMemory = boosterProcess.getAvailableMemory()
                    boosterProcess.totalMemory()
                    AppHelper.mainHandler().post(
                        ProcessResultTask(
                            boosterProcess,
                            boosterProcess.endMemory - boosterProcess.startMemory, 1
                        )
                    )

                } catch (e: RuntimeException) {
                    // On failure the error is only logged, and no ProcessResultTask is posted.
                    Log.e("TAG", "onViewCreated: ", e)

                }

            }

            4 -> {
                val mediaHomeFragment = target as MediaHomeFragment
                try {
                    // Any category missing from the returned map is reported as 0 below.
                    val results = mediaHomeFragment.scanMediaSizes()

                    val imagesSize = results["image"] ?: 0L
                    val videoSize = results["video"] ?: 0L
                    val audioSize = results["audio"] ?: 0L
                    val docsSize = results["documents"] ?: 0L
                    val zipSize = results["archives"] ?: 0L

                    // A fresh Handler on the main looper is made on each run. UpdateSizesTask
                    // receives all five sizes in a fixed order.
                    val mainHandler = Handler(Looper.getMainLooper())
                    mainHandler.post(
                        UpdateSizesTask(
                            mediaHomeFragment, imagesSize, videoSize, audioSize, docsSize, zipSize
                        )
                    )

                    (mediaHomeFragment.viewModel.value as prefs.PreferenceHolder?)?.let {
                        // Runs only when viewModel.value is non-null. A value of another type
                        // throws ClassCastException, which the catch below logs. The flag is
                        // written after the sizes update has been posted.
                        it.editor().putBoolean("media", true)
                        it.editor().apply()

                    }
                } catch (e: RuntimeException) {
                    Log.e("TAG", "onViewCreated: ", e)
                }
            }

            5 -> {
                val mediaProcessFragment = target as MediaProcessFragment
                // The counter goes up by one per run with no upper bound, and the view shows the
                // new value.
                mediaProcessFragment.progress += 1
                mediaProcessFragment.binding.progressView.progress = mediaProcessFragment.progress

            }

            6 -> {
                // Loads the emoji font and passes the result to the waiting callback
                val emojiCompat = target as FontRequestEmojiCompatConfig.FontRequestMetadataLoader
                // If no callback is registered, the loader returns without fetching the font or
                // calling cleanUp().
                synchronized(emojiCompat.mLock) {
                    if (emojiCompat.mCallback == null) {
                        return
                    }
                }

                var throwable: Throwable? = null
                try {
                    val fontResult = emojiCompat.retrieveFontInfo()
                    val resultCode = fontResult.mResultCode
                    if (resultCode == 2) {
                        synchronized(emojiCompat.mLock) { }
                    }
                    // Any non-zero code, 2 included, becomes a failure, and it reaches onFailed
                    // through the catch below.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    // The nested finally blocks end each trace section even when building the
                    // typeface or reading metadata throws, so begin and end stay paired.
                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                    val loaderDelegate = try {
                        val g = TypefaceCompat.sTypefaceCompatImpl
                        val fontFamily = g.createFromFontInfo(emojiCompat.mContext, arrayOf(fontResult), 0)
                        val mappedFont = TypefaceCompatUtil.mmap(emojiCompat.mContext, fontResult.mUri)
                        // If either the typeface or the memory-mapped file is missing, the load
                        // fails and the failure path runs.
                        if (mappedFont == null || fontFamily == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        Trace.beginSection("EmojiCompat.MetadataRepo.create")
                        try {
                            // The value handed to onLoaded combines the typeface with metadata
                            // parsed from the mapped font file.
                            ScreenBinding(
                                fontFamily,
                                androidx.emoji2.text.MetadataListReader.read(mappedFont)
                            )
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // mCallback is read under mLock, the same lock as the early-return check above.
                    synchronized(emojiCompat.mLock) {
                        val loaderCallback: NavControllerViewModel? = emojiCompat.mCallback
                        // If the callback was cleared after the early check, nothing is delivered,
                        // but cleanUp() still runs.
                        loaderCallback?.onLoaded(loaderDelegate)
                    }
                    // cleanUp() runs after both the success and the failure callback.
                    emojiCompat.cleanUp()
                    return
                } catch (e: Throwable) {
                    // Any Throwable, including Errors, is kept and sent to onFailed, not rethrown.
                    throwable = e
                }

                synchronized(emojiCompat.mLock) {
                    val loaderCallback: NavControllerViewModel? = emojiCompat.mCallback
                    loaderCallback?.onFailed(throwable)
                }
                emojiCompat.cleanUp()
            }

            7 -> {
                val carouselLayoutManager = target as CarouselLayoutManager
                carouselLayoutManager.refreshKeylineState()
            }

            8 -> {
                val lifecycleOwner = target as ProcessLifecycleOwner
                // For example, with resumedCounter 0 and startedCounter 0, one run sends both
                // ON_PAUSE and ON_STOP. With resumedCounter 1, startedCounter 0 and pauseSent
                // false, it sends nothing.
                val resumedCount: Int = lifecycleOwner.resumedCounter
                val lifecycle: androidx.lifecycle.LifecycleRegistry = lifecycleOwner.registry

                // ON_STOP below needs startedCounter == 0 and pauseSent set, and this branch sets
                // pauseSent, so a stop from this task follows a pause.
                if (resumedCount == 0) {
                    lifecycleOwner.pauseSent = true
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }

                if (lifecycleOwner.startedCounter == 0 && lifecycleOwner.pauseSent) {
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    lifecycleOwner.stopSent = true
                }
            }

            9 -> {
                val completer = target as ReportFullyDrawnExecutorImpl
                val tick: Runnable? = completer.currentRunnable
                if (tick != null) {
                    // The pending runnable runs once and is then cleared. A null value makes this
                    // a no-op. If run() throws, currentRunnable stays set.
                    tick.run()
                    completer.currentRunnable = null
                }

            }

            10 -> {
                val reporter = target as FullyDrawnReporter
                FullyDrawnReporter.b(reporter)
            }

            11 -> {
                val timEditText = target as com.google.android.material.timepicker.e_2
                timEditText.m()
            }

            12 -> {
                val fragment = target as Fragment
                // The saved view state is restored into the view lifecycle owner's registry and
                // then dropped, so a later run passes null.
                val currentState: Bundle? = fragment.mSavedViewRegistryState
                fragment.mViewLifecycleOwner.mSavedStateRegistryController.performRestore(currentState)
                fragment.mSavedViewRegistryState = null
            }

            13 -> {
                val stream = target as ByteArrayInputStream
                s1.g_2.b(stream)
            }

            14 -> {
                val drawable = target as LottieDrawable
                val lock: Semaphore = drawable.setProgressLock
                val layer: CompositionLayer? = drawable.compositionLayer

                // With no composition layer the semaphore is not touched. Otherwise the layer's
                // progress is set to the animator's absolute value while a permit is held.
                if (layer != null) {
                    try {
                        lock.acquire()
                        layer.setProgress(drawable.animator.getAnimatedValueAbsolute())
                    } catch (ignored: InterruptedException) {
                    } finally {
                        lock.release()
                    }
                }
            }

            15 -> {
                val lottieTask = target as LottieTask
                lottieTask.c()

            }

            16 -> {

                container@ run {
                    val view = target as View
                    val context = view.context
                    val imm = ContextCompat.getSystemService(context, InputMethodManager::class.java)
                    // SHOW_IMPLICIT makes this an implicit request to show the keyboard for this
                    // view, not a forced one.
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                }
            }

            17 -> {
                val settleTracker = target as SideSheetBehavior.StateSettlingTracker
                // Cleared at the start of the run, before continueSettlingToState may be called
                // again below.
                settleTracker.isContinueSettlingRunnablePosted = false
                val behavior = settleTracker.e as SideSheetBehavior<*>
                val viewDragHelper = behavior.viewDragHelper
                // While the drag helper is still settling, continueSettlingToState is called
                // again. Otherwise setStateInternal runs only when state is 2.
                if (viewDragHelper != null && viewDragHelper.continueSettling()) {
                    settleTracker.continueSettlingToState(settleTracker.targetState)
                } else if (behavior.state == 2) {
                    behavior.setStateInternal(settleTracker.targetState)
                }
            }

            18 -> {
                val clearTextDelegate = target as ClearTextEndIconDelegate
                clearTextDelegate.animateIcon(true)
            }

            19 -> {
                val dropdownDelegate = target as DropdownMenuEndIconDelegate
                val showingDropDown: Boolean = dropdownDelegate.autoCompleteTextView.isPopupShowing
                dropdownDelegate.setEndIconChecked(showingDropDown)
                // dropdownPopupDirty records the popup state that was read before
                // setEndIconChecked was called.
                dropdownDelegate.dropdownPopupDirty = showingDropDown
            }

            else -> {
                // Reached for every taskId outside 0..19, negative values included.
                val inputLayout = target as TextInputLayout
                inputLayout.m.requestLayout()
            }
        }
    }
}
