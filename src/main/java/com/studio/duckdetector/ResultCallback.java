/*
 * Receives a Payload4 state paired with a LifecycleEvent through onStateChanged.
 */
package com.studio.duckdetector;

public interface ResultCallback extends ParentCallback{

    void onStateChanged(Payload4 state, LifecycleEvent event);
}
