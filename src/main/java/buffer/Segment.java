/*
 * Holds an 8192-byte array as a window from pos (next byte to read) to limit (next free slot),
 * linked into a circular doubly linked list. push inserts after this node and pop unlinks it.
 * share gives a non-owning view over the same array.
 */
package buffer;

import kotlin.jvm.internal.Intrinsics;

public final class Segment {
    public final byte[] data;
    public int pos;
    public int limit;

    public boolean shared;
    public final boolean owner;

    public Segment next;
    public Segment prev;

    public Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public final Segment pop() {
        // A node whose next is itself is the only one in the ring, so popping it returns null
        // instead of itself.
        Segment result = next != this ? next : null;
        Intrinsics.checkNotNull(prev);
        prev.next = next;
        Intrinsics.checkNotNull(next);
        next.prev = prev;
        next = null;
        prev = null;
        return result;
    }

    public final Segment share() {
        // Marks the original as shared because the copy references the same array, so writeTo must
        // not compact it.
        shared = true;
        return new Segment(data, pos, limit, true);
    }

    public final void push(Segment segment) {
        segment.prev = this;
        segment.next = next;
        Intrinsics.checkNotNull(next);
        next.prev = segment;
        next = segment;
    }

    public final void writeTo(Segment sink, int byteCount) {
        if (!sink.owner) throw new IllegalStateException("only owner can write".toString());
        // Example: sink pos 1000, limit 8000, byteCount 500 overflows to 8500, but 7500 live bytes
        // fit. The data moves to index 0, limit becomes 7000, and the copy ends at 7500.
        if (sink.limit + byteCount > 8192) {
            if (sink.shared) throw new IllegalArgumentException();
            if (sink.limit + byteCount - sink.pos > 8192) throw new IllegalArgumentException();
            // Move the sink's unread bytes to the start of its array to make room
            kotlin.collections.ArraysKt.copyInto(sink.data, sink.data, 0, sink.pos, sink.limit);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }

        kotlin.collections.ArraysKt.copyInto(data, sink.data, sink.limit, pos, pos + byteCount);
        sink.limit += byteCount;
        pos += byteCount;
    }

    public Segment(byte[] data, int pos, int limit, boolean shared) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = false;
    }

}
