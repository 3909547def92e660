package com.studio.duckdetector;

/**
 * Stand-in for AndroidX LifecycleObserver, the marker that lifecycle observers carry.
 */
public interface ParentCallback {
}
