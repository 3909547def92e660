/*
 * Wraps an Options value so it can build a DuckDetectorController snapshot carrying it, or write
 * it into an existing controller's handler field through applyTo.
 */
package com.studio.duckdetector;

final class BootStateSource extends AbstractHolder {
    public final Options bootState;

    public BootStateSource(Options bootState) {
        this.bootState = bootState;
    }

    @Override
    public final BaseAdapter toSnapshot() {
        return new DuckDetectorController(bootState);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BootStateSource)) return false;
        Options bootStateOptions = ((BootStateSource) other).bootState;
        // Equality is by reference on the wrapped Options, while hashCode uses its hashCode, so
        // two equal sources always share a hash.
        return this.bootState == bootStateOptions;
    }

    @Override
    public final int hashCode() {
        return bootState.hashCode();
    }

    @Override
    public final void applyTo(BaseAdapter baseAdapter) {
        // The adapter must be a DuckDetectorController; any other BaseAdapter throws
        // ClassCastException.
        var droidAdapter = (DuckDetectorController) baseAdapter;
        droidAdapter.handler = bootState;
    }
}
