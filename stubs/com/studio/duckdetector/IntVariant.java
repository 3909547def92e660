package com.studio.duckdetector;

/**
 * An R8-merged variant class of which the first commit keeps only the shared instances that
 * Callback2's companion holds (variants 1 and 2); no file reads them or names another member.
 */
public final class IntVariant {
    public final int type;

    public IntVariant(int type) {
        this.type = type;
    }
}
