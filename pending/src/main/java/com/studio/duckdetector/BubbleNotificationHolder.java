/*
 * Task holding a builder; setPayload stores the payload, marks it, and hands itself to the
 * builder's build step.
 */
package com.studio.duckdetector;

public final class BubbleNotificationHolder extends BaseTask {
    public float scale;
    public int flags;

    public final BubbleMetadataBuilder factory;
    public BubbleMetadata metadata;
    public BubbleOptions options;
    public Object payload;

    public BubbleNotificationHolder(BubbleMetadataBuilder factory, BaseTask task) {
        super(task);
        this.factory = factory;
    }

    @Override
    public final Object setPayload(Object payload) {
        this.payload = payload;
        // Sets only the top bit, leaving other flag bits untouched.
        flags |= 0x80000000;
        return BubbleMetadataBuilder.build(factory, null, null, 0.0f, 0.0f, this);
    }
}
