package com.studio.duckdetector;

/**
 * Resets the injected state holders to their default values and bumps the counter.
 */
public final class ResetViewModel implements Resetable {

    // ── Injected state holders ────────────────────────────────────────────────
    public final MutableValue<Boolean> enabledData;
    public final MutableValue<Boolean> activeData;
    public final MutableValue<ServiceHolder> flagData;
    public final MutableFloatValue ratio;
    public final MutableValue<String> label;
    public final MutableValue<String> text;
    public final MutableLongValue timer;
    public final MutableLongValue elapsed;
    public final MutableIntValue counter;

    public ResetViewModel(MutableValue<Boolean> enabledData, MutableValue<Boolean> activeData, MutableValue<ServiceHolder> flagData, MutableFloatValue ratio, MutableValue<String> label, MutableValue<String> text, MutableLongValue timer, MutableLongValue elapsed, MutableIntValue counter) {
        this.enabledData = enabledData;
        this.activeData = activeData;
        this.flagData = flagData;
        this.ratio = ratio;
        this.label = label;
        this.text = text;
        this.timer = timer;
        this.elapsed = elapsed;
        this.counter = counter;
    }

    /**
     * Always returns OK; nothing here reports a failed write.
     */
    @Override public final Object reset() {
        enabledData.setValue(true);
        activeData.setValue(true);
        // Flag returns to the scanRecord holder rather than null.
        flagData.setValue(ServiceHolder.scanRecord);
        ratio.setFloat(0f);
        label.setValue("");
        text.setValue("");
        // Wall-clock start, so it can jump if the device clock changes, while elapsed restarts at
        // zero.
        timer.setLong(System.currentTimeMillis());
        elapsed.setLong(0L);
        // Read and write are separate calls, so concurrent resets can lose an increment; the
        // counter also wraps past Integer.MAX_VALUE.
        counter.setInt(counter.getInt() + 1);
        return ResetResult.OK;
    }
}
