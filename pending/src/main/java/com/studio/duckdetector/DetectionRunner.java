/*
 * Builds a listener from the block once in the constructor; each run wraps that listener and
 * starts a probe with it.
 */
package com.studio.duckdetector;

public final class DetectionRunner extends SuspendBase {

    public final ResultListener listener;

    public DetectionRunner(HanTestCallback completion, BinaryFunction block) {
        super(completion, false);
        // Created once here, so every call to run reuses the same listener.
        this.listener = CoroutineFactory.create(this, this, block);
    }

    @Override
    public final void run() {
        // Failures are reported and then rethrown to the caller.
        ResultListener context = this.listener;
        try {
            ResultListener intercepted = CoroutineFactory.wrapListener(context);
            ProbeController.startProbe(intercepted, ProbeFlags.flag01);
        } catch (Throwable e) {
            reportFailure(new FailedResult(e));
            throw e;
        }
    }
}
