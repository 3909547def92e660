package com.studio.duckdetector;

/**
 * Stand-in for AndroidX Lifecycle.State. The order matters: callers compare states with
 * compareTo, so a later constant is further along.
 */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
