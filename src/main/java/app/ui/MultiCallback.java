/*
 * Serves as three callbacks, each reading target and payload under its own casts. onCancel stops a
 * fragment animator, onActivityResult resumes cleaning or steps through package uninstalls, and
 * onComplete launches the in-app review flow after a review request succeeds. In onActivityResult,
 * kind 0 starts a background cleaning task for a CleanerProcess. Any other kind advances
 * PackageScan to its next package, or navigates on after the last one.
 */
package app.ui;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import androidx.core.os.CancellationSignal;
import androidx.fragment.app.SpecialEffectsController;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewResultReceiver;
import com.galrilor.phonecleaner.R;
import com.galrilor.phonecleaner.fragments.CleanerProcess;
import com.galrilor.phonecleaner.fragments.FragmentHome;
import com.galrilor.phonecleaner.fragments.PackageScan;

import app.core.AppHelper;
import model.CleanerOptions;
import prefs.PreferenceHolder;
import app.review.ReviewCompleteListener;
import databinding.ProcessBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves three callback interfaces. onCancel() and onComplete() ignore kind while onActivityResult() switches on it, so
 * target and payload must have the types expected by the method that will be called.
 */
public final class MultiCallback implements androidx.activity.result.ActivityResultCallback<Object>, OnCompleteListener, CancellationSignal.OnCancelListener {
    public final   int kind;
    public final   Object target;
    public final  Object payload;


    /**
     * The constructor arguments come in a different order from the fields: target first, then
     * kind, then payload.
     */
    public MultiCallback(Object obj,
                         int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;

    }


    @Override
    public void onCancel() {
        // The operation is used only in the log message; target must be the Animator to stop.
        SpecialEffectsController.Operation fragmentOperation = (SpecialEffectsController.Operation) this.payload;
        Intrinsics.checkNotNullParameter(fragmentOperation, "$operation");
        ((Animator) this.target).end();
        // Level 2 is Log.VERBOSE, so the message is written only when verbose logging is enabled
        // for the FragmentManager tag.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animator from operation " + fragmentOperation + " has been canceled.");
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        int i = this.kind;
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
        switch (i) {
            case 0:
                CleanerProcess processor = (CleanerProcess) this.target;
                Intrinsics.checkNotNullParameter(processor, "this$0");
                CleanerOptions item = (CleanerOptions) this.payload;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // The result itself is not inspected: any return from the launched activity
                // resumes the work on a new thread through BackgroundTask kind 1.
                Thread thread = new Thread(new BackgroundTask(item, 1, processor));
                thread.start();
                return;
            default:

                PackageScan processor2 = (PackageScan) this.target;
                Intrinsics.checkNotNullParameter(processor2, "this$0");
                String[] packageNames = (String[]) this.payload;
                int length = packageNames.length;
                // packageIndex points at the package whose uninstall just returned. With three
                // packages and packageIndex 1, 1 < 2 holds, so the index becomes 2 and the third
                // package is requested; at index 2 the scan navigates on instead.
                int index = processor2.packageIndex;
                if (index < length - 1) {
                    int nextIndex = index + 1;
                    processor2.packageIndex = nextIndex;
                    ProcessBinding packageBinding = processor2.binding;
                    if (packageBinding != null) {
                        ((CircularProgressIndicator) packageBinding.progressView).setProgress(nextIndex);
                        Intent intent = new Intent("android.intent.action.DELETE");
                        intent.setData(Uri.parse("package:" + packageNames[processor2.packageIndex]));
                        // The standard return-result extra makes the uninstall screen deliver a
                        // result to the launcher when it closes.
                        intent.putExtra("android.intent.extra.RETURN_RESULT", true);
                        androidx.activity.result.ActivityResultLauncher activityResultLauncher = processor2.uninstallLauncher;
                        // A null launcher ends the chain here, with packageIndex already advanced
                        // and no request sent.
                        if (activityResultLauncher != null) {
                            activityResultLauncher.launch(intent);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // Also reached at once for a single-name array (0 < 0 fails) and for an empty
                    // one (0 < -1 fails).
                    AppHelper.findNavController(processor2).navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.action_packageScan_to_freeMemory));
                }
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        FragmentHome fragment = (FragmentHome) this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ReviewManager manager = (ReviewManager) this.payload;
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed request leaves the "review" flag as it was and shows nothing.
        if (task.isSuccessful()) {
            PreferenceHolder preferenceHolder = fragment.getPreferences();
            if (preferenceHolder != null) {
                // The flag is cleared before the flow starts, so it stays cleared whatever the
                // user does in the dialog.
                preferenceHolder.editor().putBoolean("review", false);
                preferenceHolder.editor().apply();
            }
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Activity activity = fragment.requireActivity();
            Task flowTask = null;
            // When reviewInfo.isNoOp is set, an already-completed task takes the place of starting
            // the activity.
            if (reviewInfo.isNoOp) {
                Task completedTask = new Task();
                completedTask.setResult(null);
                flowTask = completedTask;
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.confirmationIntent);
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                Handler handler = manager.mainHandler;
                // The receiver completes taskCompletionSource on the manager's main handler when
                // the wrapper activity reports back, and that completes flowTask.
                intent.putExtra("result_receiver", new ReviewResultReceiver(handler, taskCompletionSource));
                activity.startActivity(intent);
                flowTask = taskCompletionSource.getTask();
            }
            Intrinsics.checkNotNullExpressionValue(flowTask, "launchReviewFlow(...)");
            // Both branches reach this listener, so a no-op review and a shown dialog end the same
            // way.
            flowTask.addOnCompleteListener(new ReviewCompleteListener(1));
        }
    }
}
