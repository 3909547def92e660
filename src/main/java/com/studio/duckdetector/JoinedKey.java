/*
 * Immutable pair of an Integer and any object, usable as a value-compared map key. left must be
 * non-null, since equals and hashCode dereference it, while right may be null.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class JoinedKey {
    public final Integer left;
    public final Object right;

    public JoinedKey(Integer left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof JoinedKey) {
            JoinedKey that = (JoinedKey) other;
            return this.left.equals(that.left) && Intrinsics.areEqual(this.right, that.right);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.left.hashCode() * 31;
        Object key = this.right;
        // An enum adds its ordinal, which is stable across runs unlike its identity hash, and null
        // adds 0; e.g. left 2 with null right gives 62.
        return result + (key instanceof Enum ? ((Enum) key).ordinal() : key != null ? key.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ")";
    }
}
