/*
 * Supplies threads that all get the same fixed name and daemon flag, so every thread from one
 * factory instance is indistinguishable by name.
 */
package app.concurrent;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    public final boolean daemon;

    public NamedThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        var name = threadName;
        var thread = new Thread(r, name);
        thread.setDaemon(daemon);
        return thread;
    }
}
