package com.studio.duckdetector;

/**
 * Stand-in for AndroidX LifecycleOwner: whatever has a lifecycle that observers follow.
 */
public interface Payload4 {
    LifecycleTracker getLifecycle();
}
