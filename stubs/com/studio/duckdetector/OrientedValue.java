package com.studio.duckdetector;

/**
 * Stand-in for Compose's TextFieldScrollerPosition: the scroll orientation of a text field and
 * its initial offset, as its saver restores them.
 */
public final class OrientedValue {
    public final Orientation orientation;
    public final float offset;

    public OrientedValue(Orientation orientation, Float offset) {
        this.orientation = orientation;
        this.offset = offset;
    }
}
