/*
 * Wraps a single Thread given at construction and exposes it through the getThread override.
 */
package com.studio.duckdetector;

public final class ThreadHolder extends ThreadHolderBase {

    public final Thread workerThread;
    @Override
    public final Thread getThread() {
        return this.workerThread;
    }
    public ThreadHolder(Thread thread) {

        this.workerThread = thread;
    }
}
