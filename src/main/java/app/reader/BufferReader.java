package app.reader;

import app.cache.SharedCache;

import java.nio.ByteBuffer;

/**
 * Fields are public and unchecked; readShort trusts that offset plus any position below limit
 * stays inside buffer.
 */
public abstract class BufferReader {

    public int position;
    public int limit;
    public int offset;
    public ByteBuffer buffer;

    /**
     * Every reader creates the shared cache on first use if none exists; this check is not
     * synchronized, so two threads may each create one.
     */
    public BufferReader() {
        SharedCache sharedCache = SharedCache.instance;
        if (sharedCache == null) {
            SharedCache.instance = new SharedCache();
        }
    }

    // Reads a short relative to offset; indexes at or past the limit read as 0.
    public final int readShort(int position) {
        // A position below limit still reads two bytes, so a position of limit minus one can run
        // past limit.
        if (position < limit) {
            return buffer.getShort(offset + position);
        }
        return 0;
    }

}
