/*
 * Pairs a SignatureMatcher with a ScanConfig2 and turns them into ScanSettings handlers.
 * attestationCertIndices builds a fresh handler around secondary.bind(primary), and rebind later
 * swaps that handler's binding for a new one. Equality and hashing depend on both fields.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

final class StateSnapshot extends AbstractHolder {
    public final SignatureMatcher primary;
    public final ScanConfig2 secondary;

    public StateSnapshot(SignatureMatcher primary, ScanConfig2 secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final BaseHandler attestationCertIndices() {
        Binding entry = secondary.bind(primary);
        ScanSettings settings = new ScanSettings();
        // Storing the binding in current lets a later rebind find it and release it.
        settings.current = entry;
        settings.attach(entry);
        return settings;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StateSnapshot)) return false;
        StateSnapshot o = (StateSnapshot) other;
        if (!Intrinsics.areEqual(primary, o.primary)) return false;
        return Intrinsics.areEqual(secondary, o.secondary);
    }

    @Override
    public final int hashCode() {
        return primary.hashCode() * 31 + secondary.hashCode();
    }

    // Swaps the handler's current binding for a freshly created one.
    @Override
    public final void rebind(BaseHandler state) {
        // The handler must be a ScanSettings, such as one built by attestationCertIndices; any
        // other BaseHandler fails this cast.
        ScanSettings s = (ScanSettings) state;
        Binding next = secondary.bind(primary);
        s.release(s.current);
        s.current = next;
        s.attach(next);
    }
}
