// Stand-in for kotlinx.coroutines' main dispatcher loader (Dispatchers.Main) under the readable name
// dispatch.DispatcherFactory; dispatcher.immediate is Dispatchers.Main.immediate.
package dispatch;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DispatcherFactory {
    public static final Main dispatcher = new Main(Dispatchers.getMain());

    private DispatcherFactory() {
    }

    /** The main dispatcher, with its immediate form as a field. */
    public static final class Main {
        public final MainCoroutineDispatcher main;
        public final MainCoroutineDispatcher immediate;

        Main(MainCoroutineDispatcher main) {
            this.main = main;
            this.immediate = main.getImmediate();
        }
    }
}
