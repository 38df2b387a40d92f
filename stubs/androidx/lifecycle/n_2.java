// Stand-in for the suspend block of LifecycleCoroutineScopeImpl.register() (obfuscated name
// androidx.lifecycle.n_2): run as a coroutine, it registers the scope with its lifecycle.
package androidx.lifecycle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public class n_2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final o_2 scope;

    public n_2(o_2 scope, Continuation<?> completion) {
        this.scope = scope;
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        scope.register();
        return Unit.INSTANCE;
    }
}
