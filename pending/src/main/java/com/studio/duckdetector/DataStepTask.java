/*
 * Produces one pipeline value selected by the type code given at construction, using the host's
 * loader, keys and engine provider plus the shared detection source. Types 0 and 1 ask the loader
 * for a named component and read whatever the callback stored into a fresh holder. Type 1 hands
 * the loader a new type-2 task, so the default branch runs as that request's work.
 */
package com.studio.duckdetector;

public final class DataStepTask implements Options {
    public final int type;
    public final ScanHost owner;
    public final DetectionProvider source;

    public DataStepTask(ScanHost scanHost, DetectionProvider detectionProvider, int i) {
        type = i;
        owner = scanHost;
        source = detectionProvider;
    }

    @Override
    public final Object build() {
        switch (this.type) {
            case 0:
                {
                    ScanHost host = owner;
                    ComponentKey key = host.dataBuilderKey;
                    TaskRunner3 runner = new TaskRunner3(1, this.source);
                    ResultHolder holder = new ResultHolder(0);
                    host.loader.request("dataBuilder", key, new ResultCallback(0, holder, runner));
                    // The holder is read right after request returns, so only a value the callback
                    // stored during that call counts.
                    Object value = holder.value;
                    // fall back to the shared sentinel when nothing was delivered
                    return (DataBuilder) (value == null ? Sentinel.NONE : value);
                }
            case 1:
                {
                    ScanHost host = owner;
                    ComponentKey key = host.positionerKey;
                    DataStepTask task = new DataStepTask(host, this.source, 2);
                    ResultHolder holder = new ResultHolder(0);
                    host.loader.request("positioner", key, new ResultCallback(0, holder, task));
                    Object value = holder.value;
                    return (QuadValue) (value == null ? Sentinel.NONE : value);
                }
            default:
                {
                    Object engine = owner.engineProvider.build();
                    // An engine reporting itself unavailable is treated as if no engine existed.
                    SensorEngine sensor = (SensorEngine) (!((SensorEngine) engine).isAvailable() ? null : engine);
                    // Without a usable engine the shared indices constant is returned and no
                    // sample is read.
                    return sensor == null
                            ? QuadValue.attestationCertIndices
                            : this.source.resolve(sensor).withSample(sensor.readSample(0L));
                }
        }
    }
}
