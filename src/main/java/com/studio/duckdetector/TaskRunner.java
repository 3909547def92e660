package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument for one Texts.text call; invoke takes only the Composer and an
 * Integer, and all other inputs are fixed when the object is built.
 */
public final class TaskRunner implements Function2 {
    public final String label;
    public final UiModifier source;
    public final long startTime;
    public final long endTime;
    public final Object config;
    public final FontWeight handler;
    public final long interval;
    public final TextAlign payload;
    public final long deadline;
    public final int retryCount;
    public final boolean enabled;
    public final int priority;
    public final int maxSize;
    public final TextStyle listener;
    public final int offset;
    public final int length;
    public final int flags;

    public TaskRunner(String label, UiModifier source, long startTime, long endTime, Object config, FontWeight handler,
                      long interval, TextAlign payload, long deadline, int retryCount, boolean enabled,
                      int priority, int maxSize, TextStyle listener, int offset, int length, int flags) {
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
    public final Object invoke(Object first, Object second) {
        // Throws ClassCastException unless first is a Composer, and the cast on the next line does
        // the same for second; second's value is never used, only its type.
        Composer action = (Composer) first;
        ((Integer) second).getClass();
        // The lowest bit of the offset flags is always set before updating.
        int offsetFlags = Composer.updateChangedFlags(offset | 1);
        // Unlike offset, length is passed to Composer.updateChangedFlags without its lowest bit forced on.
        int lengthFlags = Composer.updateChangedFlags(length);
        Texts.text(label, source, startTime, endTime, config, handler, interval, payload, deadline, retryCount, enabled, priority, maxSize, listener, action, offsetFlags, lengthFlags, flags);
        // The result carries no data; callers get Unit.INSTANCE every time.
        return Unit.INSTANCE;
    }
}
