package com.studio.duckdetector;

/**
 * Thrown with a message only; it carries no cause.
 */
public final class DetectorException extends BaseException {
    /**
     * Constructor
     *
     * @param msg exception message
     */
    public DetectorException(String msg) {
        super(msg);
    }
}
