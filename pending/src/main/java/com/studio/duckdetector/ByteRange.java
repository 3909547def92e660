/*
 * Applied to a Holder, binds it to parent, then has parent place a placement at the packed sum of
 * both offsets, passing along the stored listener.
 */
package com.studio.duckdetector;

public final class ByteRange extends AbstractFunction implements Transformer {
    public final LabelInfo parent;
    public final long startOffset;
    public final long endOffset;
    public final RangeListener listener;

    public ByteRange(LabelInfo parent, long offset, long endOffset, RangeListener listener) {
        super(1);
        this.parent = parent;
        this.startOffset = offset;
        this.endOffset = endOffset;
        this.listener = listener;
    }

    @Override
    public Object transform(Object obj) {
        Holder holder = (Holder) obj;
        long j = this.startOffset;
        long j2 = this.endOffset;
        // Example: start (1, 2) plus end (3, 4) gives (4, 6); the low sum is masked, so its
        // overflow wraps rather than carrying into the high half.
        Holder.bind(holder, this.parent);
        // Both offsets pack two ints (high and low 32 bits); they are added component-wise.
        this.parent.place(PlacementFactory.create((((long) (((int) (j >> 32)) + ((int) (j2 >> 32)))) << 32) | ((((int) (j & 4294967295L)) + ((int) (j2 & 4294967295L))) & 4294967295L), this.parent.listener), 0.0f, this.listener);
        return VoidResult.INSTANCE;
    }
}
