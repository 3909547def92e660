package com.studio.duckdetector;

import java.util.Objects;

/**
 * Stand-in for Compose's snapshot MutableState: setting a different value recomposes the hosts.
 */
public final class SnapshotState implements ValueSetter {
    private Object value;

    public SnapshotState(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            // Compose recomposes only readers of this state; here ComposeHostView.invalidateAll
            // runs regardless.
            ComposeHostView.invalidateAll();
        }
    }

    @Override
    public final String toString() {
        return "MutableState(value=" + value + ")";
    }
}
