package com.studio.duckdetector;

/**
 * All fields are final and set once in either constructor.
 */
public final class ScanConfig implements BinaryFunction {
    public final int variant;
    public final Object primary;

    public final boolean enabled;
    public final Object secondary;

    // The fourth argument is accepted but not stored.
    public ScanConfig(Object primary, Object secondary, boolean enabled, int tag, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
    }

    /**
     * Same fields as the other constructor, but the ScanDelegate type makes the two overloads
     * distinct when the boolean and secondary argument swap places; tag is likewise discarded.
     */
    public ScanConfig(Object primary, boolean enabled, ScanDelegate secondary, int tag, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.enabled = enabled;
        this.secondary = secondary;
    }
}
