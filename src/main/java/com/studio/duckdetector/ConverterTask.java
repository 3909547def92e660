package com.studio.duckdetector;

import kotlin.jvm.functions.Function0;

public final class ConverterTask {
    public final TwoWayConverter context;
    public final Object tag;
    public final long createdAt;
    public final Function0 listener;
    public final ValueSetter cache;
    public AnimationVector result;
    public long startTime;
    public long lastUpdate;
    public final ValueSetter flags;

    /**
     * cache and result are stored wrapped through Payloads.of and Items.from, not as passed in.
     */
    public ConverterTask(Object cache, TwoWayConverter context, AnimationVector result, long startTime, Object tag, long createdAt, Function0 listener) {
        this.context = context;
        this.tag = tag;
        this.createdAt = createdAt;
        this.listener = listener;
        this.cache = StateFactory.mutableState(cache);
        this.result = AnimationVector.copy(result);
        this.startTime = startTime;
        // Long.MIN_VALUE marks "never updated"
        this.lastUpdate = Long.MIN_VALUE;
        // flags always starts holding Boolean.TRUE, whatever the arguments.
        this.flags = StateFactory.mutableState(Boolean.TRUE);
    }
}
