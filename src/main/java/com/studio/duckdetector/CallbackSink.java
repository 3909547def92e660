/*
 * Declares three no-argument frame hooks, for begin, end and cancel.
 */
package com.studio.duckdetector;

public interface CallbackSink {

    void onFrameBegin();

    void onFrameEnd();

    void onFrameCancel();
}
