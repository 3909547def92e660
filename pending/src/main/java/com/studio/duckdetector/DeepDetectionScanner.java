/*
 * Stores seven values given at construction and, on each apply call, casts the first argument to
 * Payload3 and passes it, the stored values and a value from Counters.next(1) to
 * DetectionTasks.attestationCertIndex, then returns UnitValue.INSTANCE.
 */
package com.studio.duckdetector;

public final class DeepDetectionScanner implements BinaryFunction {
    public final Options scanRecord;
    public final ScanSettings handler;
    public final long startTime;
    public final long endTime;
    public final int retryCount;
    public final float threshold;
    public final Transformer listener;

    public DeepDetectionScanner(Options scanRecord, ScanSettings handler, long startTime, long endTime, int retryCount, float threshold, Transformer listener, int i) {
        this.scanRecord = scanRecord;
        this.handler = handler;
        this.startTime = startTime;
        this.endTime = endTime;
        this.retryCount = retryCount;
        this.threshold = threshold;
        this.listener = listener;
    }

    @Override
    public final Object apply(Object obj, Object index) {
        Payload3 options = (Payload3) obj;
        ((Integer) index).getClass();
        int value = Counters.next(1);
        DetectionTasks.attestationCertIndex(scanRecord, handler, startTime, endTime, retryCount, threshold, listener, options, value);
        return UnitValue.INSTANCE;
    }
}
