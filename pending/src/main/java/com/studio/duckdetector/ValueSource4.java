/*
 * Adds a single getValue accessor to BaseSource.
 */
package com.studio.duckdetector;

public interface ValueSource4 extends BaseSource {
    Object getValue();
}
