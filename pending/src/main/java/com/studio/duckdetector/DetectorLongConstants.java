/*
 * Republishes twenty-two long values from DetectorLongValues under matching constantValue names,
 * so callers read them from this class. The first thirteen get their values in their declarations;
 * the last nine are declared without a value and set in the static block. Both groups are set
 * during class initialization, which runs on first use of this class.
 */
package com.studio.duckdetector;

/**
 * Being abstract, the class cannot be instantiated, so its members are only read as static fields.
 */
public abstract class DetectorLongConstants {
    /**
     * Declaration initializers run in textual order, before the static block below.
     */
    public static final long constantValue01 = DetectorLongValues.sourceValue01;
    public static final long constantValue02 = DetectorLongValues.sourceValue02;
    public static final long constantValue03 = DetectorLongValues.sourceValue03;
    public static final long constantValue04 = DetectorLongValues.sourceValue04;
    public static final long constantValue05 = DetectorLongValues.sourceValue05;
    public static final long constantValue06 = DetectorLongValues.sourceValue06;
    public static final long constantValue07 = DetectorLongValues.sourceValue07;
    public static final long constantValue08 = DetectorLongValues.sourceValue08;
    public static final long constantValue09 = DetectorLongValues.sourceValue09;
    public static final long constantValue10 = DetectorLongValues.sourceValue10;
    public static final long constantValue11 = DetectorLongValues.sourceValue11;
    public static final long constantValue12 = DetectorLongValues.sourceValue12;
    public static final long constantValue13 = DetectorLongValues.sourceValue13;
    /**
     * These nine are blank finals, which Java never treats as compile-time constants, so each read
     * goes through the field at run time.
     */
    public static final long constantValue14;
    public static final long constantValue15;
    public static final long constantValue16;
    public static final long constantValue17;
    public static final long constantValue18;
    public static final long constantValue19;
    public static final long constantValue20;
    public static final long constantValue21;
    public static final long constantValue22;

    static {
        // The compiler requires each blank final to be assigned exactly once in this block.
        constantValue14 = DetectorLongValues.sourceValue14;
        constantValue15 = DetectorLongValues.sourceValue15;
        constantValue16 = DetectorLongValues.sourceValue16;
        constantValue17 = DetectorLongValues.sourceValue17;
        constantValue18 = DetectorLongValues.sourceValue18;
        constantValue19 = DetectorLongValues.sourceValue19;
        constantValue20 = DetectorLongValues.sourceValue20;
        constantValue21 = DetectorLongValues.sourceValue21;
        constantValue22 = DetectorLongValues.sourceValue22;
    }
}
