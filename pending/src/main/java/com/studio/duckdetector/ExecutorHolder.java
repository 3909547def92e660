package com.studio.duckdetector;

import java.util.concurrent.Executors;

public final class ExecutorHolder extends ActivityNavigator {
    public static volatile ExecutorHolder instance;
    public final Object lock;

    public ExecutorHolder(int kind) {
        super();
        // Kind 1 holds a plain lock object; any other kind wraps a kind-1 holder.
        switch (kind) {
            // Only kind 1 ends the construction here.
            case 1:
                lock = new Object();
                Executors.newFixedThreadPool(4, new NamedThreadFactory());
                return;
            default:
                // The nested holder is built with kind 1, so this recursion stops after one level.
                lock = new ExecutorHolder(1);
                return;
        }
    }
}
