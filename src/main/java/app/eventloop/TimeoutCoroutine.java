package app.eventloop;

import coroutinecore.ScopeCoroutine;
import kotlinx.coroutines.TimeoutCancellationException;

public final class TimeoutCoroutine extends ScopeCoroutine implements Runnable {
    public final long timeoutMillis;

    public TimeoutCoroutine(long timeoutMillis, CancellableContinuation cancellableContinuation) {
        super(cancellableContinuation, cancellableContinuation.getContext());
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * Runs when the timeout fires. It cancels the coroutine with a message carrying the limit,
     * such as "Timed out waiting for 500 ms".
     */
    @Override
    public final void run() {
        TimeoutTracker.cancel(context);
        cancelWith(new TimeoutCancellationException("Timed out waiting for " + this.timeoutMillis + " ms", this));
    }

    @Override
    public final String nameString() {
        // Adds the limit to the name. With 500 this gives "...(timeMillis=500)".
        return super.nameString() + "(timeMillis=" + this.timeoutMillis + ")";
    }
}
