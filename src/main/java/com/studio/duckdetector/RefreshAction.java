package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * The re-scan button's click (DetectionScreen2 remembers it): clears the last scan's results,
 * progress and texts, marks the scan running, and bumps the scan counter, whose change restarts
 * the scan effect (EmulatorCheckSuspend).
 */
public final class RefreshAction implements Function0 {
    public final ValueSetter results;
    public final ValueSetter running;
    public final ValueSetter detectorName;
    public final FloatParcelable progress;
    public final ValueSetter statusText;
    public final ValueSetter networkBanner;
    public final LongParcelable countdown;
    public final LongParcelable countdown2;
    public final IntHolderParcelable scanCounter;

    public RefreshAction(ValueSetter results, ValueSetter running, ValueSetter detectorName, FloatParcelable progress,
            ValueSetter statusText, ValueSetter networkBanner, LongParcelable countdown, LongParcelable countdown2, IntHolderParcelable scanCounter) {
        this.results = results;
        this.running = running;
        this.detectorName = detectorName;
        this.progress = progress;
        this.statusText = statusText;
        this.networkBanner = networkBanner;
        this.countdown = countdown;
        this.countdown2 = countdown2;
        this.scanCounter = scanCounter;
    }

    @Override
    public final Object invoke() {
        // A scan that still runs is not started twice.
        if ((Boolean) running.getValue()) {
            return Unit.INSTANCE;
        }
        results.setValue(CollectionsKt.emptyList());
        detectorName.setValue("");
        statusText.setValue("");
        progress.setFloatValue(0.0F);
        networkBanner.setValue(false);
        running.setValue(true);
        scanCounter.setIntValue(scanCounter.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
