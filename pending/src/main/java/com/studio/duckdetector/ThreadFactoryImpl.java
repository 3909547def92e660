/*
 * Thread factory that runs each task on a new WorkerThread.
 */
package com.studio.duckdetector;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryImpl implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new WorkerThread(runnable);
    }
}
