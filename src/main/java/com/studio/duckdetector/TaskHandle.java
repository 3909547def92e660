/*
 * Declares two no-argument void methods, onComplete and cancel, for implementers to define.
 */
package com.studio.duckdetector;

public interface TaskHandle {

    void onComplete();

    void cancel();

}
