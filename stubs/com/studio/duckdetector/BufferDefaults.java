package com.studio.duckdetector;

/**
 * Stand-in for the Compose object that KeyProvider(1) gives as a CompositionLocal default; the
 * first commit holds nothing more of it.
 */
public final class BufferDefaults {
    public static final BufferDefaults INSTANCE = new BufferDefaults();

    private BufferDefaults() {
    }
}
