package com.studio.duckdetector;

import java.util.ArrayList;

/**
 * Stand-in for the LifecycleContainer of AndroidX ActivityResultRegistry: the lifecycle of one
 * registry key and the observers added to it for that key.
 */
public final class LifecycleContainer {

    public final LifecycleTracker lifecycle;

    public final ArrayList<ResultCallback> observers = new ArrayList<>();

    public LifecycleContainer(LifecycleTracker lifecycle) {
        this.lifecycle = lifecycle;
    }
}
