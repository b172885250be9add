package app.eventloop;

import kotlinx.coroutines.DisposableHandle;

import context.ExecutionContext;

public interface DelayScheduler {
    /**
     * delayMillis is in milliseconds. The returned handle lets the caller dispose the task.
     */
    DisposableHandle scheduleDelayed(long delayMillis, Runnable block, ExecutionContext context);

    void scheduleResume(long delayMillis, CoroutineContinuation continuation);
}
