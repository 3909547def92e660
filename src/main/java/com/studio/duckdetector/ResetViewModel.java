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
    public final ValueSetter appsVisible;
    public final ValueSetter running;
    public final ValueSetter results;
    public final FloatParcelable progress;
    public final ValueSetter detectorName;
    public final ValueSetter statusText;
    public final LongParcelable timer;
    public final LongParcelable elapsed;
    public final IntHolderParcelable scanCounter;

    public ResetViewModel(ValueSetter appsVisible, ValueSetter running, ValueSetter results, FloatParcelable progress, ValueSetter detectorName, ValueSetter statusText, LongParcelable timer, LongParcelable elapsed, IntHolderParcelable scanCounter) {
        this.appsVisible = appsVisible;
        this.running = running;
        this.results = results;
        this.progress = progress;
        this.detectorName = detectorName;
        this.statusText = statusText;
        this.timer = timer;
        this.elapsed = elapsed;
        this.scanCounter = scanCounter;
    }

    /**
     * Always returns Unit; nothing here reports a failed write.
     */
    @Override public final Object invoke() {
        appsVisible.setValue(true);
        running.setValue(true);
        // The results return to the empty list rather than null.
        results.setValue(CollectionsKt.emptyList());
        progress.setFloatValue(0f);
        detectorName.setValue("");
        statusText.setValue("");
        // Wall-clock start, so it can jump if the device clock changes, while elapsed restarts at
        // zero.
        timer.setLongValue(System.currentTimeMillis());
        elapsed.setLongValue(0L);
        // Read and write are separate calls, so concurrent resets can lose an increment; the
        // counter also wraps past Integer.MAX_VALUE.
        scanCounter.setIntValue(scanCounter.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
