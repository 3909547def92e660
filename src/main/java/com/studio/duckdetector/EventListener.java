/*
 * Callback that receives an integer code and an object for each event.
 */
package com.studio.duckdetector;

public interface EventListener {
    void onEvent(int i, Object obj);
}
