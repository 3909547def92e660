package com.studio.duckdetector;

/**
 * Stand-in for Compose's Selectable, a piece of selectable text that registers with the
 * selection registrar under its id.
 */
public abstract class Selectable {
    public final long key;

    protected Selectable(long key) {
        this.key = key;
    }

    /** Where the text is laid out, or null before it is. */
    public abstract SensorEngine getLayoutCoordinates();
}
