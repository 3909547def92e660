/*
 * Declares a single cancel operation for work that can be stopped.
 */
package com.studio.duckdetector;

public interface Cancellable2 {
    void cancel();
}
