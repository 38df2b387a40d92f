/*
 * When run, navigates from a CleanerProcess fragment to the cleaner finish screen with the sum of
 * two stored times as the result, but only while the static CleanerProcess.running flag is set. If
 * the flag was cleared before this runs, nothing happens.
 */
package app.ui;

import android.util.Log;

import com.galrilor.phonecleaner.fragments.CleanerProcess;

import app.core.AppHelper;

import kotlin.jvm.internal.Intrinsics;

public final class CleanerDelayTask implements Runnable {
    public final   CleanerProcess owner;
    public final long baseTime;
    public final long extraTime;

    public CleanerDelayTask(CleanerProcess cleanerProcess, long baseTime, long extraTime) {
        this.owner = cleanerProcess;
        this.baseTime = baseTime;
        this.extraTime = extraTime;
    }

    @Override // java.lang.Runnable
    public final void run() {

        CleanerProcess processor = this.owner;
        Intrinsics.checkNotNullParameter(processor, "this$0");
        if (CleanerProcess.running) {
            try {
                androidx.navigation.NavController navController2 = AppHelper.findNavController(processor);

                // For example, baseTime 1200 and extraTime 300 send 1500. A sum past
                // Long.MAX_VALUE wraps to a negative value.
                long result = (this.baseTime + this.extraTime);
                navController2.navigate(new CleanerFinishAction(result));
            } catch (RuntimeException e) {
                Log.e("TAG", "onViewCreated: ", e);
            }
        }
    }
}
