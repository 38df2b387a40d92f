// Stand-in for kotlinx.coroutines.BuildersKt.launch under the readable name coroutines.CoroutineLauncher.
package coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** Starts block at once in scope, with context added (a dispatcher); the job can be cancelled. */
    public static ScanJob launch(CoroutineScope scope, CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        return new ScanJob(BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block));
    }
}
