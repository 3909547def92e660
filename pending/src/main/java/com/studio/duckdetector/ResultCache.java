/*
 * Caches a lazily built detection result and the most recent output for a sensor engine. Attach
 * and detach flip the shared counter's state and owner, and getDelay reads its delay through
 * lookup.
 */
package com.studio.duckdetector;

public final class ResultCache extends BaseCache implements Attachable, DetectionProvider {

    public Bucket bucket;
    public Counter counter;
    public CoroutineBase coroutine;
    public Callback callback;
    public Callback pendingKey;
    public Output lastOutput;

    public final ValueHolder2 detections;

    public ResultCache(Counter counter, Callback reboot, Callback callback, Callback pendingKey) {
        this.counter = counter;
        // The cast throws ClassCastException if the reboot callback is not a CoroutineBase.
        this.coroutine = (CoroutineBase) reboot;
        this.callback = callback;
        this.pendingKey = pendingKey;
        this.detections = /* lazy */ Factory.create(new /* lambda */ TaskRunner3(24,this));
        // Starting from EMPTY means lookup never returns null, even before any output arrives.
        this.lastOutput = Output.EMPTY;
    }

    @Override
    public final Result getDetections() {
        return (Result) detections.getValue();
    }

    @Override
    public final void attach() {
        counter.state = 3;
        counter.owner = this;
    }

    @Override
    public final void detach() {
        counter.state = 2;
        // Clearing the owner undoes attach.
        counter.owner = null;
    }

    // Falls back to the last known output when disabled or nothing new is available
    @Override
    public final Output lookup(SensorEngine state) {
        if (!executor) return lastOutput;
        Output result = (Output) pendingKey.get(state);
        if (result == null) return lastOutput;
        // Remembered so a later null from pendingKey returns this value again.
        lastOutput = result;
        return result;
    }

    @Override
    public final long getDelay(SensorEngine state) {
        // Going through lookup means each delay query may also refresh lastOutput.
        Output result = lookup(state);
        return result.delay();
    }
}
