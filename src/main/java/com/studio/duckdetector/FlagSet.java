/*
 * Decodes two inverted mask bits, so a clear bit means true; mask 2 gives enabled but not visible.
 */
package com.studio.duckdetector;

public abstract class FlagSet {

    public final boolean enabled;
    public final boolean visible;

    public FlagSet(int mask) {
        boolean _enabled = (mask & 1) == 0;
        boolean _visible = (mask & 2) == 0;
        this.enabled = _enabled;
        this.visible = _visible;
    }

}
