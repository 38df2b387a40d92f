// Stand-in for androidx.lifecycle.LifecycleCoroutineScopeImpl: a coroutine scope that is cancelled when its
// lifecycle is destroyed; RegisterBlock is the suspend block of its register().
package androidx.lifecycle;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public class LifecycleCoroutineScopeImpl implements CoroutineScope, LifecycleEventObserver {
    public final Lifecycle lifecycle;
    private final CoroutineContext coroutineContext;

    public LifecycleCoroutineScopeImpl(Lifecycle lifecycle, CoroutineContext coroutineContext) {
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            JobKt.cancel(coroutineContext, (CancellationException) null);
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    /** Starts watching the lifecycle (on the main thread), or cancels at once if it is already destroyed. */
    public void register() {
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            lifecycle.addObserver(this);
        } else {
            JobKt.cancel(coroutineContext, (CancellationException) null);
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            JobKt.cancel(coroutineContext, (CancellationException) null);
        }
    }

    /** Run as a coroutine, it registers the scope with its lifecycle. */
    public static class RegisterBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public final LifecycleCoroutineScopeImpl scope;

        public RegisterBlock(LifecycleCoroutineScopeImpl scope, Continuation<?> completion) {
            this.scope = scope;
        }

        @Override
        public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            // This stub runs register on the calling thread and ignores the completion, while the
            // library's block runs in a coroutine launched on the main dispatcher.
            scope.register();
            return Unit.INSTANCE;
        }
    }
}
