/*
 * Holds a fixed set of scan parameters and, on each evaluate call, passes them with the incoming
 * Action to ScanLauncher.launch. Only count and index go through IntTransform.apply first; every
 * other field goes through unchanged, and evaluate always returns EmptyResult.INSTANCE.
 */
package com.studio.duckdetector;

public final class ConfigHolder2 implements BinaryFunction {

    public final ValueSupplier2 type;
    public final ArgumentList options;
    public final ScanSettings title;
    public final BinaryFunction summary;
    public final BinaryFunction detail;
    public final BinaryFunction extra;
    public final BinaryFunction flags;
    public final ContextInfo context;
    public final long timeoutMillis;
    public final long startTime;
    public final long endTime;
    public final long elapsed;
    public final float ratio;
    public final PropertyFlags level;
    public final int count;
    public final int index;

    /**
     * Stores each argument as given without checks, so null references reach ScanLauncher.launch
     * unchanged.
     */
    public ConfigHolder2(ValueSupplier2 type, ArgumentList options, ScanSettings title, BinaryFunction summary, BinaryFunction detail, BinaryFunction extra, BinaryFunction flags, ContextInfo context, long timeoutMillis, long startTime, long endTime, long elapsed, float ratio, PropertyFlags level, int count, int index) {
        this.type = type;
        this.options = options;
        this.title = title;
        this.summary = summary;
        this.detail = detail;
        this.extra = extra;
        this.flags = flags;
        this.context = context;
        this.timeoutMillis = timeoutMillis;
        this.startTime = startTime;
        this.endTime = endTime;
        this.elapsed = elapsed;
        this.ratio = ratio;
        this.level = level;
        this.count = count;
        this.index = index;
    }

    @Override
    public final Object evaluate(Object x, Object y) {
        // A first argument that is not an Action throws ClassCastException here, while null passes
        // the cast.
        Action action = (Action) x;
        // OR-ing with 1 makes the input odd before the transform: count 4 becomes 5, and 5 stays
        // 5.
        int countCode = IntTransform.apply(1 | count);
        int indexCode = IntTransform.apply(index);
        ScanLauncher.launch(type, options, title, summary, detail, extra, flags, context, timeoutMillis, startTime, endTime, elapsed, ratio, level, action, countCode, indexCode);
        return EmptyResult.INSTANCE;
    }
}
