/*
 * When run, navigates from a finished processing fragment to its result screen and carries the
 * long result. Kind 0 treats target as a BatteryProcessor and sends BatteryFinishAction. Any other
 * kind treats target as a BoosterProcess and sends BoosterFinishAction, passing the value as
 * freeram.
 */
package app.ui;

import android.util.Log;

import com.galrilor.phonecleaner.fragments.BatteryProcessor;
import com.galrilor.phonecleaner.fragments.BoosterProcess;

import app.core.AppHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessResultTask implements Runnable {
    public final int kind;
    public final androidx.fragment.app.Fragment target;
    public final long result;


    /**
     * The constructor arguments come in a different order from the fields: fragment, then result,
     * then kind.
     */
    public ProcessResultTask(androidx.fragment.app.Fragment fragment, long result, int kind) {
        this.kind = kind;
        this.target = fragment;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // kind must agree with the runtime type of target. A mismatched cast throws
        // ClassCastException, which happens before the try blocks and is not caught by them.
        switch (this.kind) {
            case 0:
                long result = this.result;
                BatteryProcessor processor = (BatteryProcessor) this.target;
                Intrinsics.checkNotNullParameter(processor, "this$0");
                try {
                    androidx.navigation.NavController navController = AppHelper.findNavController(processor);
                    androidx.navigation.NavDirections navigation =
                            new BatteryFinishAction(result);
                    navController.navigate(navigation);
                    return;
                } catch (RuntimeException runtimeException) {
                    Log.e("TAG", "onViewCreated: ", runtimeException);
                    return;
                }
            default:
                androidx.navigation.NavController navController2;

                long result2 = this.result;
                BoosterProcess processor2 = (BoosterProcess) this.target;
                Intrinsics.checkNotNullParameter(processor2, "this$0");
                try {
                    navController2 = AppHelper.findNavController(processor2);
                    navController2.navigate(new BoosterFinishAction(result2));
                } catch (RuntimeException runtimeException) {

                    Log.e("TAG", "onViewCreated: ", runtimeException);
                }
                return;
        }
    }
}
