/*
 * Pairs a throwable with an issuer id that is passed up to BaseOverlay.
 */
package com.studio.duckdetector;

public final class WrappedThrowable extends BaseOverlay {
    public final Throwable cause;

    public WrappedThrowable(Throwable cause, int issuerId) {
        super(issuerId);
        this.cause = cause;
    }
}
