/*
 * Serializable holder of one mutable boolean, printed as "true" or "false"; the int constructor
 * ignores its argument.
 */
package com.studio.duckdetector;

import java.io.Serializable;

public final class FlagState implements Serializable {

    public boolean enabled;

    public FlagState() {
    }

    @Override
    public final String toString() {

        return String.valueOf(this.enabled);
    }

    public FlagState(int i) {
    }
}
