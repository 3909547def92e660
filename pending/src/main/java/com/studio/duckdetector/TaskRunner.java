package com.studio.duckdetector;

/**
 * Holds every argument for one TaskContent.render call; apply takes only the Action and an
 * Integer, and all other inputs are fixed when the object is built.
 */
public final class TaskRunner implements BinaryFunction {
    public final String label;
    public final ScanSettings source;
    public final long startTime;
    public final long endTime;
    public final Config2 config;
    public final ProbeConfig2 handler;
    public final long interval;
    public final Buffer payload;
    public final long deadline;
    public final int retryCount;
    public final boolean enabled;
    public final int priority;
    public final int maxSize;
    public final ConfigFactory listener;
    public final int offset;
    public final int length;
    public final int flags;

    public TaskRunner(String label, ScanSettings source, long startTime, long endTime, Config2 config, ProbeConfig2 handler,
                      long interval, Buffer payload, long deadline, int retryCount, boolean enabled,
                      int priority, int maxSize, ConfigFactory listener, int offset, int length, int flags) {
        this.label = label;
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
        this.config = config;
        this.handler = handler;
        this.interval = interval;
        this.payload = payload;
        this.deadline = deadline;
        this.retryCount = retryCount;
        this.enabled = enabled;
        this.priority = priority;
        this.maxSize = maxSize;
        this.listener = listener;
        this.offset = offset;
        this.length = length;
        this.flags = flags;
    }

    @Override
    public final Object apply(Object first, Object second) {
        // Throws ClassCastException unless first is an Action, and the cast on the next line does
        // the same for second; second's value is never used, only its type.
        Action action = (Action) first;
        ((Integer) second).getClass();
        // The lowest bit of the offset flags is always set before updating.
        int offsetFlags = ChangedFlags.update(offset | 1);
        // Unlike offset, length is passed to ChangedFlags.update without its lowest bit forced on.
        int lengthFlags = ChangedFlags.update(length);
        TaskContent.render(label, source, startTime, endTime, config, handler, interval, payload, deadline, retryCount, enabled, priority, maxSize, listener, action, offsetFlags, lengthFlags, flags);
        // The result carries no data; callers get NoResult.INSTANCE every time.
        return NoResult.INSTANCE;
    }
}
