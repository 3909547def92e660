package com.studio.duckdetector;

import java.io.IOException;

/**
 * Stand-in for AndroidX datastore-core's CorruptionException: the stored file cannot be read as
 * preferences.
 */
public final class CorruptedDataException extends IOException {
    public CorruptedDataException(String message, Throwable cause) {
        super(message, cause);
    }
}
