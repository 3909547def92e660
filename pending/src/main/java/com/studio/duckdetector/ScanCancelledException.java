/*
 * Cancellation exception that carries a scan record alongside its message.
 */
package com.studio.duckdetector;

import java.util.concurrent.CancellationException;

public final class ScanCancelledException extends CancellationException {
    /**
     * Transient, so serialization skips it and it reads back null after deserialization.
     */
    public final transient BehaviorText scanRecord;

    public ScanCancelledException(String message, ScanParams scanRecord) {
        super(message);
        this.scanRecord = scanRecord;
    }
}
