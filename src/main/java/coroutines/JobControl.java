package coroutines;

import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines Job.cancel() for the Java callers.
 */
public final class JobControl {
    private JobControl() {
    }

    public static void cancel(Job job) {
        job.cancel(null);
    }
}
