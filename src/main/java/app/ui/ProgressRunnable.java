/*
 * Takes one int value and applies it to the owner chosen by kind. The value can be progress for a
 * BatteryProcessor or BoosterProcess bar, a failure reason for a FontCallback, or a target state
 * for SideSheetBehavior to settle to. Note that the constructor takes value first and the owner
 * last.
 */
package app.ui;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import databinding.ProcessBinding;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.galrilor.phonecleaner.fragments.BatteryProcessor;
import com.galrilor.phonecleaner.fragments.BoosterProcess;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies {@code value} to the owner selected by {@code kind}.
 */
public final class ProgressRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final int value;

    public ProgressRunnable(int value, int kind, Object obj) {
        this.kind = kind;
        this.owner = obj;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BatteryProcessor batteryProcessor = (BatteryProcessor) this.owner;
                Intrinsics.checkNotNullParameter(batteryProcessor, "this$0");
                ProcessBinding processBinding = batteryProcessor.binding;
                // A missing BatteryProcessor binding throws, whereas the BoosterProcess branch
                // below skips the update.
                if (processBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                processBinding.progressView.setProgress(this.value);
                return;
            case 1:
                BoosterProcess this$0 = (BoosterProcess) this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ProcessBinding boosterBinding = this$0.binding;
                // Here a null binding or null progress view simply drops the update.
                com.google.android.material.progressindicator.BaseProgressIndicator progressView = boosterBinding != null ? boosterBinding.progressView : null;
                if (progressView != null) {
                    progressView.setProgress(this.value);
                    return;
                }
                return;
            case 2:
                ((ResourcesCompat.FontCallback) this.owner).onFontRetrievalFailed(this.value);
                return;
            default:
                // In the default kind, value is the target state. Nothing happens when viewRef
                // yields no view.
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.owner;
                int targetState = this.value;
                View view = (View) sideSheetBehavior.viewRef.get();
                if (view != null) {
                    sideSheetBehavior.startSettling(view, targetState, false);
                    return;
                }
                return;
        }
    }
}
