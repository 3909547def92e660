/*
 * Reports whether a hotspot is enabled by latching a done flag on the shared source payload. The
 * flag is set once the payload's start time is no longer before a delay-adjusted deadline.
 */
package com.studio.duckdetector;

public final class DelayedVisibilityController implements HotspotToggle {
    public final Payload2 source;
    public final ToggleCallback callback;

    public DelayedVisibilityController(Payload2 source, ToggleCallback callback) {
        this.source = source;
        this.callback = callback;
    }

    @Override // com.studio.duckdetector.HotspotToggle
    public final boolean isHotspotEnabled() {
        Payload2 payload = source;
        // Once done is set, the result is no longer recomputed.
        if (!payload.done) {
            payload.prepare();
            long delayMillis = payload.timeMillis;
            // The computed delay is stored back into callback.lastDelay first, so each evaluation
            // feeds the previous delay into the next computeDelay call.
            long adjustedDelay = callback.lastDelay = ToggleCallback.computeDelay(delayMillis, callback.lastDelay);
            // The offset is added only for this comparison and is never included in the stored
            // lastDelay.
            payload.done = !payload.isBefore(payload.startTime, adjustedDelay + callback.offsetMillis);
        }
        return payload.done;
    }
}
