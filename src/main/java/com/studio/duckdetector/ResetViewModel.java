package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * The results header's re-scan click (DetectionScreen2 remembers it): resets the injected state
 * holders to their default values and bumps the scan counter, whose change restarts the scan
 * effect (EmulatorCheckSuspend).
 */
public final class ResetViewModel implements Function0 {

    // ── Injected state holders ────────────────────────────────────────────────
    public final ValueSetter enabledData;
    public final ValueSetter activeData;
    public final ValueSetter flagData;
    public final FloatParcelable ratio;
    public final ValueSetter label;
    public final ValueSetter text;
    public final LongParcelable timer;
    public final LongParcelable elapsed;
    public final IntHolderParcelable counter;

    public ResetViewModel(ValueSetter enabledData, ValueSetter activeData, ValueSetter flagData, FloatParcelable ratio, ValueSetter label, ValueSetter text, LongParcelable timer, LongParcelable elapsed, IntHolderParcelable counter) {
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
     * Always returns Unit; nothing here reports a failed write.
     */
    @Override public final Object invoke() {
        enabledData.setValue(true);
        activeData.setValue(true);
        // The results return to the empty list rather than null.
        flagData.setValue(CollectionsKt.emptyList());
        ratio.setFloatValue(0f);
        label.setValue("");
        text.setValue("");
        // Wall-clock start, so it can jump if the device clock changes, while elapsed restarts at
        // zero.
        timer.setLongValue(System.currentTimeMillis());
        elapsed.setLongValue(0L);
        // Read and write are separate calls, so concurrent resets can lose an increment; the
        // counter also wraps past Integer.MAX_VALUE.
        counter.setIntValue(counter.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
