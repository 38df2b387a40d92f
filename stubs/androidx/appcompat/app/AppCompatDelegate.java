// Stand-in for androidx.appcompat.app.AppCompatDelegate, with its SerialExecutor.
package androidx.appcompat.app;

public class AppCompatDelegate {
    public static class SerialExecutor {
        /**
         * Empty in this stub; the library's SerialExecutor hands its next queued task to its
         * executor here.
         */
        public void scheduleNext() {
        }
    }
}
