/*
 * Shares a single IntValue holding zero as DEFAULT.
 */
package com.studio.duckdetector;

public abstract class DetectorConstants {

    public static final IntValue DEFAULT = new IntValue(0);

}
