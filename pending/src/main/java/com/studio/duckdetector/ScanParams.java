package com.studio.duckdetector;

/**
 * Carries fixed arguments for Pipeline.scan and supplies the action at call time.
 */
public final class ScanParams implements BinaryFunction {
    public final String label;
    public final ScanSettings source;
    public final ConfigFactory options;
    public final int width;
    public final boolean enabled;
    public final int depth;
    public final int limit;
    public final int timeout;
    public final int retries;

    public ScanParams(String label, ScanSettings source, ConfigFactory options,
                      int width, boolean enabled, int depth, int limit, int timeout, int retries) {
        this.label = label;
        this.source = source;
        this.options = options;
        this.width = width;
        this.enabled = enabled;
        this.depth = depth;
        this.limit = limit;
        this.timeout = timeout;
        this.retries = retries;
    }
    @Override
    public final Object process(Object o, Object mode) {
        Action action = (Action) o;
        ((Integer) mode).getClass();
        // ORing with 1 makes the value passed to adjust odd; for example a timeout of 4 becomes 5.
        int adjusted = ScanMode.adjust(timeout | 1);
        Pipeline.scan(label, source, options, width, enabled, depth, limit, action, adjusted, retries);
        return Flags.UNIT;
    }
}
