package app.ui;

import android.util.Log;

import com.galrilor.phonecleaner.fragments.BatteryProcessor;
import com.galrilor.phonecleaner.fragments.BoosterProcess;

import app.core.AppHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigates target to a finish screen that carries result. Kind 0 needs a BatteryProcessor target
 * and every other kind needs a BoosterProcess, otherwise the cast fails.
 */
public final class ProcessResultTask implements Runnable {
    public final int kind;
    public final f0.v_2 target;
    public final long result;


    public ProcessResultTask(f0.v_2 fragment, long result, int kind) {
        this.kind = kind;
        this.target = fragment;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                long result = this.result;
                BatteryProcessor processor = (BatteryProcessor) this.target;
                Intrinsics.checkNotNullParameter(processor, "this$0");
                try {
                    m0.D_2 navController = AppHelper.findNavController(processor);
                    m0.z_2 navigation =
                            new BatteryFinishAction(result);
                    navController.n(navigation);
                    return;
                } catch (RuntimeException runtimeException) {
                    Log.e("TAG", "onViewCreated: ", runtimeException);
                    return;
                }
            default:
                m0.D_2 navController2;

                long result2 = this.result;
                BoosterProcess processor2 = (BoosterProcess) this.target;
                Intrinsics.checkNotNullParameter(processor2, "this$0");
                try {
                    navController2 = AppHelper.findNavController(processor2);
                    navController2.n(new BoosterFinishAction(result2));
                } catch (RuntimeException runtimeException) {

                    Log.e("TAG", "onViewCreated: ", runtimeException);
                }
                return;
        }
    }
}
