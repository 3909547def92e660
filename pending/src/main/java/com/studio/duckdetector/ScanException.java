/*
 * ScanError subtype that hands its context and code straight to the parent constructor.
 */
package com.studio.duckdetector;

public final class ScanException extends ScanError {
    public ScanException(ScanContext message, int code) {
        super(message, code);
    }
}
