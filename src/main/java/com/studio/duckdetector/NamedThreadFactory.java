/*
 * Creates threads that all share the one given name and run at the lowest priority, for use
 * wherever a ThreadFactory is accepted.
 */
package com.studio.duckdetector;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;

    public NamedThreadFactory(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread t = new Thread(r, threadName);
        // MIN_PRIORITY (1) puts these threads behind normal-priority work. Daemon status is
        // inherited from the creating thread.
        t.setPriority(Thread.MIN_PRIORITY);
        return t;
    }
}
