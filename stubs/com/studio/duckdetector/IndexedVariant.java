package com.studio.duckdetector;

/**
 * An R8-merged variant class of which the first commit keeps only the shared instances that
 * Callback2's companion holds (variants 0 to 3); no file reads them or names another member.
 */
public final class IndexedVariant {
    public final int type;

    public IndexedVariant(int type) {
        this.type = type;
    }
}
