/*
 * Records each result passed to transform and calls Factory.create again with this frame as its
 * last argument.
 */
package com.studio.duckdetector;

public final class CreateStep extends SuspendFrame {
    public Object payload;
    public int flags;
    public Attrs apply;
    public Transformer context;
    public TimedLookup description;
    public LambdaWrapper wrapper;

    @Override
    public final Object transform(Object result) {
        this.payload = result;
        // Sets only the sign bit, leaving the lower flag bits unchanged.
        this.flags |= Integer.MIN_VALUE;
        return Factory.create(null, null, 0L, null, this);
    }

    public CreateStep(Resumable next) {
        super(next);
    }
}
