/*
 * Immutable holder that captures one detection's inputs in final fields, each assigned once by the
 * constructor and never changed afterwards.
 */
package com.studio.duckdetector;

public final class DetectionResult2 implements SuspendFunction3 {

    public final int variant;
    public final Object owner;
    public final boolean enabled;
    public final DetectionConfig config;
    public final long time;
    public final ScanClock scanClock;
    public final BooleanHolder booleanHolder;
    public final Property property;
    /**
     * Typed as Object, like owner, although the constructor only accepts a BooleanHolder here and
     * an Owner3 for owner.
     */
    public final Object otherHolder;

    public DetectionResult2(Owner3 owner, boolean enabled, DetectionConfig config, long time, ScanClock scanClock, BooleanHolder booleanHolder, Property property, BooleanHolder otherHolder) {
        // This constructor always sets variant to 1, whatever arguments are passed.
        this.variant = 1;
        this.owner = owner;
        this.enabled = enabled;
        this.config = config;
        this.time = time;
        this.scanClock = scanClock;
        this.booleanHolder = booleanHolder;
        this.property = property;
        this.otherHolder = otherHolder;
    }
}
