/*
 * Declares a single callback that receives one Payload2 event per dispatch.
 */
package com.studio.duckdetector;

public interface Callback2 {
    void dispatch(Payload2 event);
}
