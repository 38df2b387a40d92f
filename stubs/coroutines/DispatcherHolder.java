// Stand-in for kotlinx.coroutines.Dispatchers (Default) under the readable name coroutines.DispatcherHolder.
package coroutines;

import scheduling.PoolDispatcher;

public final class DispatcherHolder {
    public static final PoolDispatcher defaultDispatcher = new PoolDispatcher();

    private DispatcherHolder() {
    }
}
