package com.studio.duckdetector;

public final class ConverterTask {
    public final RequestState context;
    public final Object tag;
    public final long createdAt;
    public final Options listener;
    public final Payload cache;
    public Item result;
    public long startTime;
    public long lastUpdate;
    public final Payload flags;

    /**
     * cache and result are stored wrapped through Payloads.of and Items.from, not as passed in.
     */
    public ConverterTask(Object cache, RequestState context, Item result, long startTime, Object tag, long createdAt, Options listener) {
        this.context = context;
        this.tag = tag;
        this.createdAt = createdAt;
        this.listener = listener;
        this.cache = Payloads.of(cache);
        this.result = Items.from(result);
        this.startTime = startTime;
        // Long.MIN_VALUE marks "never updated"
        this.lastUpdate = Long.MIN_VALUE;
        // flags always starts holding Boolean.TRUE, whatever the arguments.
        this.flags = Payloads.of(Boolean.TRUE);
    }
}
