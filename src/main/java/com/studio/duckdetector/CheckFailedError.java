/*
 * An Error, so catch (Exception) blocks do not stop it; a cause can be attached.
 */
package com.studio.duckdetector;

public final class CheckFailedError extends Error {
    public CheckFailedError(String message) {
        super(message);
    }

    public CheckFailedError(String message, Throwable cause) {
        super(message, cause);
    }
}
