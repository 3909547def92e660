/*
 * Holds one shared static ArgumentList, built once from fixed arguments.
 */
package com.studio.duckdetector;

public abstract class DetectorConfig {
    public static final ArgumentList SETTINGS = new ArgumentList(
        210148896,
        false,
        ConfigValue.DEFAULT
    );
}
