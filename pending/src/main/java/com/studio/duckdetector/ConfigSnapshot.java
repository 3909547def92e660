/*
 * Holds two fixed Transformer references and hands them to a MutableSnapshot, either as a new one
 * from copy or by overwriting an existing one in copyFrom. Two snapshots are equal only when both
 * fields hold the very same objects.
 */
package com.studio.duckdetector;

final class ConfigSnapshot extends AbstractHolder {

    public final Transformer first;
    public final Transformer second;

    public ConfigSnapshot(Transformer first, Transformer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final BaseHandler copy() {
        MutableSnapshot snapshot = new MutableSnapshot();
        snapshot.first = this.first;
        snapshot.second = this.second;
        return snapshot;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfigSnapshot)) return false;
        ConfigSnapshot that = (ConfigSnapshot) other;
        // Compares by reference, not equals(), so equal but distinct transformers make the
        // snapshots unequal.
        if (this.first != that.first) return false;
        return this.second == that.second;
    }

    @Override
    public final int hashCode() {
        // A null field adds 0, so both fields null gives a hash of 0.
        int result = this.first != null ? this.first.hashCode() : 0;
        result = 31 * result + (this.second != null ? this.second.hashCode() : 0);
        return result;
    }

    @Override
    public final void copyFrom(BaseHandler other) {
        // The target must be a MutableSnapshot; any other BaseHandler throws ClassCastException
        // here.
        MutableSnapshot snapshot = (MutableSnapshot) other;
        snapshot.first = this.first;
        snapshot.second = this.second;
    }
}
