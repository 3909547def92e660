package com.studio.duckdetector;

import java.util.ArrayList;

/**
 * Stand-in for AndroidX LifecycleRegistry: holds the owner's state and tells each observer about
 * every event.
 */
public final class LifecycleTracker {

    public final Payload4 owner;

    public LifecycleState state = LifecycleState.INITIALIZED;

    public final ArrayList<ResultCallback> observers = new ArrayList<>();

    public LifecycleTracker(Payload4 owner) {
        this.owner = owner;
    }

    /**
     * Unlike LifecycleRegistry, an added observer gets no catch-up events up to the current state.
     */
    public final void addObserver(ResultCallback observer) {
        observers.add(observer);
    }

    public final void handleLifecycleEvent(LifecycleEvent event) {
        state = event.targetState;
        // A copy, so an observer may add or drop observers while it is told.
        for (ResultCallback observer : new ArrayList<>(observers)) {
            observer.onStateChanged(owner, event);
        }
    }
}
