/*
 * Contract for running a block, or resuming a continuation, after a delay in milliseconds.
 */
package app.eventloop;

import kotlinx.coroutines.DisposableHandle;

import kotlin.coroutines.CoroutineContext;

public interface DelayScheduler {
    DisposableHandle scheduleDelayed(long delayMillis, Runnable block, CoroutineContext context);

    void scheduleResume(long delayMillis, CoroutineContinuation continuation);
}
