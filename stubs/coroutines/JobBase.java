// Stand-in for kotlinx.coroutines.JobSupport under the readable name coroutines.JobBase: holds the real job
// and hands cancellation on to it.
package coroutines;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;

public class JobBase {
    public final Job job;

    public JobBase(Job job) {
        this.job = job;
    }

    /** Cancels the job with the given cause. */
    public void cancelInternal(Throwable cause) {
        CancellationException exception = cause instanceof CancellationException
                ? (CancellationException) cause
                : ExceptionsKt.CancellationException(cancellationMessage(), cause);
        job.cancel(exception);
    }

    /** The message of a cancellation without a cause. */
    public String cancellationMessage() {
        return "Job was cancelled";
    }
}
