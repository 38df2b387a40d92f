// Stand-in for kotlinx.coroutines.JobCancellationException under the readable name coroutines.JobCancelledException.
package coroutines;

import java.util.concurrent.CancellationException;

public final class JobCancelledException extends CancellationException {
    public final transient JobBase job;

    public JobCancelledException(String message, Throwable cause, JobBase job) {
        super(message);
        this.job = job;
        if (cause != null) {
            initCause(cause);
        }
    }
}
