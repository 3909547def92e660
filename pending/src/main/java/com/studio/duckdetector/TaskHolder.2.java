/*
 * Holds a Runnable and a KeyHolder built around a TaskRunner3 that receives this instance;
 * getConfig returns the dispatcher from the holder's ConfigHolder value.
 */
package com.studio.duckdetector;

public final class TaskHolder {
    public final KeyHolder lazyState;
    public final Runnable task;

    public TaskHolder(Runnable task) {
        this.task = task;
        this.lazyState = new KeyHolder(new TaskRunner3(13, this));
    }

    public final Dispatcher2 getConfig() {
        return ((ConfigHolder) this.lazyState.getValue()).dispatcher;
    }
}
