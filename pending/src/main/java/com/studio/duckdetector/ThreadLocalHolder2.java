/*
 * Gives each thread one lazily created holder bound to it, kept in a shared static ThreadLocal.
 */
package com.studio.duckdetector;

public abstract class ThreadLocalHolder2 {
    public static final ThreadLocal threadInstances = new ThreadLocal<>();

    public static ThreadBoundHolder getInstance() {
        ThreadLocal threadLocal = threadInstances;
        Object result = threadLocal.get();
        ThreadBoundHolder holder;
        // The first call on a thread creates and stores the holder; later calls there return that
        // same object.
        if (result == null) {
            holder = new ThreadHolder(Thread.currentThread());
            threadLocal.set(holder);
            return holder;
        }
        return (ThreadBoundHolder) result;
    }
}
