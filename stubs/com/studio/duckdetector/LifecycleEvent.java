package com.studio.duckdetector;

/**
 * Stand-in for AndroidX Lifecycle.Event, each with the state it leads to.
 */
public enum LifecycleEvent {
    ON_CREATE(LifecycleState.CREATED),
    ON_START(LifecycleState.STARTED),
    ON_RESUME(LifecycleState.RESUMED),
    ON_PAUSE(LifecycleState.STARTED),
    ON_STOP(LifecycleState.CREATED),
    ON_DESTROY(LifecycleState.DESTROYED),
    // Matches every event and leads to no state of its own.
    ON_ANY(null);

    /**
     * ON_ANY gives null here; AndroidX's targetState throws for ON_ANY instead.
     */
    public final LifecycleState targetState;

    LifecycleEvent(LifecycleState targetState) {
        this.targetState = targetState;
    }
}
