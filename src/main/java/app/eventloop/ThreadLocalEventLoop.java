/*
 * Gives each thread one EventLoop, created lazily on the first call and then reused from a
 * thread-local slot.
 */
package app.eventloop;

import kotlinx.coroutines.BlockingEventLoop;
import kotlinx.coroutines.EventLoop;

public abstract class ThreadLocalEventLoop {
    public static final ThreadLocal eventLoopHolder = new ThreadLocal();
    
    public static EventLoop current() {
        ThreadLocal holder = eventLoopHolder;
        EventLoop eventLoop = (EventLoop) holder.get();
        // On the first call on a thread, a BlockingEventLoop bound to that thread is created and
        // stored.
        if (eventLoop == null) {
            eventLoop = new BlockingEventLoop(Thread.currentThread());
            holder.set(eventLoop);
        }
        return eventLoop;
    }
}
