// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the readable name coroutine.SuspendTask:
// a real coroutine step (the library's ContinuationImpl), with create's parameters in the order the
// subclasses override; the library's create(value, completion) hands on to it. Subclasses implement
// Function2 themselves (scope, continuation), so this class adds no Function type of its own.
package coroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendTask extends ContinuationImpl {
    public SuspendTask(Continuation<Object> completion) {
        super(completion);
    }

    /** A fresh step of this block for the given completion and receiver. */
    public abstract Continuation create(Continuation completion, Object value);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) create((Continuation) completion, value);
    }
}
