package com.studio.duckdetector;

public final class ScaledFunction implements BinaryFunction {
    public final boolean active;
    public final Options context;
    public final ScanSettings transform;
    public final boolean flagged;
    public final LongQuadKey limit;

    public ScaledFunction(boolean enable, Options ctx, ScanSettings filter, boolean arg, LongQuadKey bounds, int count) {
        this.active = enable;
        this.context = ctx;
        this.transform = filter;
        this.flagged = arg;
        this.limit = bounds;
    }

    @Override
    public final Object apply(Object code, Object id) {
        // The first argument must be an Action and the second a non-null Integer; otherwise the
        // cast or unboxing throws.
        Action action = (Action)code;
        ((Integer)id).intValue();
        // Only the lowest bit is passed here, whereas SpecFunction also merges its index into the
        // flags.
        int some = ChangedFlags.update(1);
        ScaledContent.render(active, context, transform, flagged, limit, action, some);
        return NoResult.INSTANCE;
    }
}
