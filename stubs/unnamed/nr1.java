/* Stands in for Compose foundation's MutatorMutex.Mutator: a priority (a) and the job running under it (b). */
package unnamed;

import kotlinx.coroutines.Job;

public final class nr1 {
    public final mr1 a;
    public final Job b;

    public nr1(mr1 priority, Job job) {
        this.a = priority;
        this.b = job;
    }
}
