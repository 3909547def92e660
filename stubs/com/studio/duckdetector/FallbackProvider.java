package com.studio.duckdetector;

/**
 * An R8-merged variant class; KeyProvider's default case creates variant 0, and the first commit
 * holds nothing more of it.
 */
public final class FallbackProvider {
    public final int type;

    public FallbackProvider(int type) {
        this.type = type;
    }
}
