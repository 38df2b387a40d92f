// Stand-in for kotlinx.coroutines.Job (the coroutine launch returns) under the readable name coroutines.ScanJob.
package coroutines;

import kotlinx.coroutines.Job;

public final class ScanJob extends JobBase {
    public ScanJob(Job job) {
        super(job);
    }
}
