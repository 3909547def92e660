/*
 * Describes a view keyed by one SignatureMatcher: it creates a ListValue for that matcher and can
 * rebind the matcher onto an existing handler, while equality and hashing depend only on the
 * matcher.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

final class StateView extends AbstractHolder {
    public final SignatureMatcher state;

    public StateView(SignatureMatcher state) {
        this.state = state;
    }

    @Override
    public final BaseHandler createView() {
        return new ListValue(this.state, 1, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateView)) {
            return false;
        }
        SignatureMatcher state = ((StateView) other).state;
        // The comparison is null-safe, so two views whose state is null are equal.
        if (!Intrinsics.areEqual(this.state, state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SignatureMatcher signatureMatcher = this.state;
        // A null state hashes to 0, which stays consistent with equals treating two null states as
        // equal.
        return signatureMatcher != null ? signatureMatcher.hashCode() : 0;
    }

    /**
     * The handler must be a ListValue, such as the one createView returns; any other type fails
     * the cast.
     */
    @Override
    public final void applyState(BaseHandler baseHandler) {
        ((ListValue) baseHandler).bindState(this.state);
    }
}
