/*
 * Holds one shared DuckFrame, built once from fixed arguments when the class loads.
 */
package com.studio.duckdetector;

public abstract class Config3 {
    public static final DuckFrame DEFAULT = DuckFrameFactory.create(0.75f, 200.0f, null, 4);
}
