/*
 * Collector that ignores both the input and the listener, and answers every apply call with the
 * same shared flag value.
 */
package com.studio.duckdetector;

public final class ScanResultMapper implements ResultCollector {
    /**
     * One shared instance is enough because the class has no fields.
     */
    public static final ScanResultMapper INSTANCE = new ScanResultMapper();

    @Override // com.studio.duckdetector.ResultCollector
    public final Object apply(Object obj, ResultListener resultListener) {
        return Constants2.flag01;
    }
}
