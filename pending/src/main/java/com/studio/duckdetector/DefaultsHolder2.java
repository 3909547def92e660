/*
 * Holds one shared DefaultValues3 instance, created when the class loads.
 */
package com.studio.duckdetector;

public abstract class DefaultsHolder2 {
    public static final DefaultValues3 DEFAULT_VALUES_3 = new DefaultValues3();
}
