/*
 * Holds one shared, fixed set of five size codes, built once when the class loads.
 */
package com.studio.duckdetector;

public abstract class SizeTable {
    public static final SizeSet SIZES = new SizeSet(SizeCodes.of(4), SizeCodes.of(8), SizeCodes.of(12), SizeCodes.of(16), SizeCodes.of(28));
}
