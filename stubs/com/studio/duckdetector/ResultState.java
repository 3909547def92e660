package com.studio.duckdetector;

/**
 * Stand-in for Compose's ProvidedValue: a CompositionLocal bound to a value, as a provider hands
 * it to its content.
 */
public final class ResultState {
    public final BaseRecord local;
    public final Object value;
    public final boolean explicitNull;
    public final Object mutationPolicy;
    public final boolean canOverride;

    public ResultState(BaseRecord local, Object value, boolean explicitNull, Object mutationPolicy, boolean canOverride) {
        this.local = local;
        this.value = value;
        this.explicitNull = explicitNull;
        this.mutationPolicy = mutationPolicy;
        this.canOverride = canOverride;
    }
}
