/*
 * Listener contract whose event and tick callbacks default to doing nothing.
 */
package com.studio.duckdetector;

public interface ChangeListener2 extends BaseListener { default void onEvent(SensorEngine engine) {
    }

    default void onTick(long deltaTime) {
    }}
