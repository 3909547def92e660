/*
 * Wraps a shared ExecutionContext and, through the Lifecycle methods, makes calls on its session
 * and discards their results.
 */
package com.studio.duckdetector;

public final class DetectionHolder implements Lifecycle {
    public final ExecutionContext state;

    public DetectionHolder(ExecutionContext state) {
        this.state = state;
    }

    public final void refresh() {
        state.session.errorMessage();
    }

    public final void checkAndRelease() {
        ExecutionContext s = state;
        EventDispatcher listener = s.listener.get();
        // The listener reference may yield null, and then the session call is skipped.
        if (listener != null) {
            s.session.attestationCertIndices();
        }
    }
}
