// Stand-in for kotlinx.coroutines.SupervisorJob under the readable name coroutines.IndependentJob: holds the
// real supervisor job, whose children fail without cancelling it.
package coroutines;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class IndependentJob {
    public final CompletableJob job;

    public IndependentJob(Job parent) {
        this.job = SupervisorKt.SupervisorJob(parent);
    }
}
