package app.eventloop;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * The continuation that DelayScheduler.scheduleResume resumes once the delay has passed.
 */
public interface CoroutineContinuation extends CancellableContinuation<Unit> {
}
