/*
 * Holds continuation state. wrapPayload stores the incoming value, sets a flag in cpuCount, then
 * calls BubbleMetadataBuilder.build again with this holder as its last argument.
 */
package com.studio.duckdetector;

public final class DataHolder extends ContinuationBase {
    public BubbleMetadata context;
    public Object payload;
    public Attrs StrOrgTransactionID;
    public Attrs networkInfo;
    public BubbleOptions apply;
    public BubbleMetadataBuilder sensorLog;
    public int cpuCount;

    public DataHolder(ResultListener<Object> resultListener) {
        super(resultListener);
    }

    @Override
    public final Object wrapPayload(Object obj) {
        this.payload = obj;
        // Sets only the top bit, leaving the lower bits of cpuCount unchanged.
        this.cpuCount |= Integer.MIN_VALUE;
        return BubbleMetadataBuilder.build(null, null, null, null, null, 0L, this);
    }
}
