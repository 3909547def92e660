/*
 * Groups a caller-supplied DeviceInfo and ProcessInfo with a FloatParcelable that starts at 0.0f
 * and a ComparisonHolder built from ComparisonPolicies.errorMessage.
 */
package com.studio.duckdetector;

public final class ViewState2 {
    public final DeviceInfo dataSource;
    public final ProcessInfo listener;
    public final FloatParcelable buffer;
    public final ComparisonHolder type;

    public ViewState2(DeviceInfo dataSource, ProcessInfo listener) {
        ComparisonHolder holder = new ComparisonHolder(ComparisonPolicies.errorMessage);
        this.dataSource = dataSource;
        this.listener = listener;
        this.buffer = new FloatParcelable(0.0f);
        this.type = holder;
    }
}
