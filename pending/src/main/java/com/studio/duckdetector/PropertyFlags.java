package com.studio.duckdetector;

public final class PropertyFlags {
    public final boolean enabled;
    public final boolean visible;
    public final boolean locked;
    public final boolean ready;
    public final String label;

    // Bits of defaultsMask: 1 and 2 force enabled and visible to true, 4 sets locked.
    public PropertyFlags(int defaultsMask, boolean enabled, boolean visible) {
        // Example: mask 5 with enabled false gives enabled true, visible as passed and locked
        // true.
        this((defaultsMask & 1) != 0 ? true : enabled, (defaultsMask & 2) != 0 ? true : visible, (defaultsMask & 4) != 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PropertyFlags) {
                PropertyFlags that = (PropertyFlags) obj;
                // label is left out of equality; since ready is always true, only the three flags
                // decide the result.
                if (this.enabled == that.enabled
                        && this.visible == that.visible
                        && this.locked == that.locked
                        && this.ready == that.ready) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int readyHash = HashSupport.mixBoolean(
                (HashUtils.combine(
                        Boolean.hashCode(this.enabled) * 31, 31, this.visible
                ) + DataClassSupport.intHash(0b01)) * 31, // value = 1
                31,
                this.locked
        );

        return Boolean.hashCode(this.ready) + readyHash;
    }

    /**
     * The ready field is always true and label always empty, so neither is set by callers.
     */
    public PropertyFlags(
            boolean enabled,
            boolean visible,
            boolean locked) {
        this.enabled = enabled;
        this.visible = visible;
        this.locked = locked;
        this.ready = true;
        this.label = "";
    }
}
