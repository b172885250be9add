/*
 * Node type for a ThreadSafeHeap that carries a mutable deadline value.
 */
package app.eventloop;

import kotlinx.coroutines.internal.ThreadSafeHeap;

public final class DelayedNode extends ThreadSafeHeap {
    public long deadline;

    public DelayedNode(long deadline) {
        this.deadline = deadline;
    }
}
