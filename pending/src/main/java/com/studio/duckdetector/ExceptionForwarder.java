/*
 * Wraps each reported failure in a FailedResult and delivers it to pendingTask, if one is set.
 */
package com.studio.duckdetector;

public final class ExceptionForwarder
extends BaseFailureListener {
    public DetectorLogger pendingTask;
    public Callback fallback;

    @Override
    public final void reset() {
        fallback = null;
        pendingTask = null;
    }

    @Override
    public final void onFailure(Throwable e) {
        DetectorLogger logger = this.pendingTask;
        // After reset both fields are null, so later failures are dropped.
        if (logger != null) {
            logger.deliver(new FailedResult(e));
        }
    }
}
