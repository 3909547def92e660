/*
 * Captures rendering arguments at construction. Each call to combine forwards them, with the given
 * Action and a flag value, to DetectionSection.render and returns VoidResult.INSTANCE.
 */
package com.studio.duckdetector;

public final class DetectionTask5 implements BinaryFunction {
    public final Options config;
    public final CborValue pageKey;
    public final boolean isActive;
    public final ContextInfo cache;
    public final RoundedCorners listener;
    public final ArgumentList pageSize;
    public final int startOffset;
    public final int endOffset;

    public DetectionTask5(Options config, CborValue pageKey, boolean isActive, ContextInfo cache, RoundedCorners listener, ArgumentList pageSize, int startOffset, int endOffset) {
        this.config = config;
        this.pageKey = pageKey;
        this.isActive = isActive;
        this.cache = cache;
        this.listener = listener;
        this.pageSize = pageSize;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final Object combine(Object first, Object second) {
        // The first argument must be an Action; any other type throws ClassCastException here.
        Action action = (Action) first;
        // The second argument is not used; the stored offset with its low bit set is passed on instead
        int flags = FlagUpdater.update(startOffset | 1);
        DetectionSection.render(config, pageKey, isActive, cache, listener, pageSize, action, flags, endOffset);
        return VoidResult.INSTANCE;
    }
}
