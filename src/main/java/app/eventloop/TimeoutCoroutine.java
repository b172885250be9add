/*
 * Scope coroutine that wraps a cancellable continuation and ends it once a timeout passes. Because
 * it is a Runnable, it can be handed to a delay scheduler, and run then cancels it.
 */
package app.eventloop;

import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.TimeoutCancellationException;
import kotlinx.coroutines.CancellableContinuation;

public final class TimeoutCoroutine extends ScopeCoroutine implements Runnable {
    public final long timeoutMillis;

    public TimeoutCoroutine(long timeoutMillis, CancellableContinuation cancellableContinuation) {
        super(cancellableContinuation.getContext(), cancellableContinuation);
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void run() {
        // With timeoutMillis 500, the message reads "Timed out waiting for 500 ms", and the
        // exception also refers back to this coroutine.
        cancelCoroutine(new TimeoutCancellationException("Timed out waiting for " + this.timeoutMillis + " ms", this));
    }

    @Override
    public final String nameString$kotlinx_coroutines_core() {
        return super.nameString$kotlinx_coroutines_core() + "(timeMillis=" + this.timeoutMillis + ")";
    }
}
