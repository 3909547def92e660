/*
 * Wraps a Payload as a Status whose resolve returns the payload's current value and ignores the
 * composition-local map it is given; equality, hashing and the string form all delegate to the
 * wrapped payload.
 */
package com.studio.duckdetector;

public final class DynamicValueHolder  implements Status {
    public final Payload state;

    public DynamicValueHolder(Payload state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise only another DynamicValueHolder whose
        // payload is equal matches, and anything else, including null, is unequal.
        if (this != other) {
            if (other instanceof DynamicValueHolder) {
                DynamicValueHolder otherHolder = (DynamicValueHolder) other;
                if (this.state.equals(otherHolder.state)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final Object resolve(androidx.compose.runtime.internal.PersistentCompositionLocalHashMap variables) {
        return this.state.getValue();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ')';
    }
}
