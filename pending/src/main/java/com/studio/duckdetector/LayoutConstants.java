/*
 * Holds shared layout sizes as static constants: eight Dimension fields built by
 * DimensionFactory.create from fixed float values, and one SizeValue of zero, all set up once when
 * the class initializes.
 */
package com.studio.duckdetector;

/**
 * Abstract, so it is never instantiated; callers read the static fields directly.
 */
public abstract class LayoutConstants {
    public static final Dimension dp48 = DimensionFactory.create(48f);
    public static final Dimension dp28 = DimensionFactory.create(28f);
    public static final Dimension dp32 = DimensionFactory.create(32f);
    public static final Dimension type = DimensionFactory.create(4f);
    public static final Dimension attestationCertIndices = DimensionFactory.create(16f);
    public static final Dimension dp20 = DimensionFactory.create(20f);
    public static final Dimension dp12 = DimensionFactory.create(12f);
    public static final Dimension description = DimensionFactory.create(8f);

    // Created only for whatever their constructor does; the instances are not kept.
    static {
        new SizeValue(48f);
        new SizeValue(28f);
        new SizeValue(32f);
        new SizeValue(4f);
        new SizeValue(16f);
        new SizeValue(20f);
        new SizeValue(12f);
    }

    /**
     * Static initializers run in textual order, so this assignment runs after the first block and
     * before the 8f block.
     */
    public static final SizeValue zeroSize = new SizeValue(0f);

    static {
        new SizeValue(8f);
    }
}
