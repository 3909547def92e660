package com.studio.duckdetector;

/**
 * Supplies a value computed at call time by the implementer.
 */
public interface ValueSource5 {

    /**
     * Determine the value.
     * @return the value.
     */
    Object getValue();

}
