/*
 * Holds a fixed set of render arguments so a two-argument call can replay them; apply takes an
 * Action, derives flags from the stored index, and forwards everything to SpecContent.render.
 */
package com.studio.duckdetector;

public final class SpecFunction implements BinaryFunction {
    public final DetectorState scanRecord;
    public final boolean enabled;
    public final int offset;
    public final boolean inverted;
    public final long timeout;
    public final float scale;
    public final ScanSettings transform;
    public final int index;

    public SpecFunction(DetectorState record, boolean enable, int size, boolean flag, long delay, float factor, ScanSettings filter, int count) {
        this.scanRecord = record;
        this.enabled = enable;
        this.offset = size;
        this.inverted = flag;
        this.timeout = delay;
        this.scale = factor;
        this.transform = filter;
        this.index = count;
    }

    @Override
    public final Object apply(Object code, Object id) {
        // The id argument is unboxed and its value dropped, yet a null or non-Integer id still
        // throws.
        Action action = (Action)code;
        ((Integer)id).intValue();
        // stored flags with the lowest bit set
        int some = ChangedFlags.update(index | 1);
        SpecContent.render(scanRecord, enabled, offset, inverted, timeout, scale, transform, action, some);
        return NoResult.INSTANCE;
    }
}
