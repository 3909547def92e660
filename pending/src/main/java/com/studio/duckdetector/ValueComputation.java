package com.studio.duckdetector;

public final class ValueComputation extends AbstractFunction implements BinaryFunction {
    public final String label;
    public final boolean enabled;
    public final int depth;
    public final int limit;
    public final ArgumentList options;
    public final ScanSettings factory;
    public final DeviceInfo source;
    public final ProcessInfo defaultValue;

    public ValueComputation(boolean enabled, ScanSettings factory, DeviceInfo source, ProcessInfo defaultValue, String label, ArgumentList options, int depth, int limit) {
        super(2);
        this.enabled = enabled;
        this.factory = factory;
        this.source = source;
        this.defaultValue = defaultValue;
        this.label = label;
        this.options = options;
        this.depth = depth;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object createdAt, Object updatedAt) {
        // A non-Action first argument throws ClassCastException, and a null second argument throws
        // NullPointerException, before any parsing runs.
        var createdAtInt = ((Action) createdAt);
        // The second argument is only type-checked; its value is not used.
        ((Number) updatedAt).intValue();
        RequestHandler.parseRequest(
                enabled,
                factory,
                source,
                defaultValue,
                label,
                options,
                createdAtInt,
                NumberUtils.adjustFlags(depth | 1),
                limit
        );
        // The parse result is never returned; callers always get the unit instance.
        return UnitValue.INSTANCE;
    }
}
