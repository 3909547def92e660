/*
 * Wraps a HashedValue so that two holders are equal exactly when their wrapped values are equal,
 * with a hash derived from the wrapped value's.
 */
package com.studio.duckdetector;

public final class ValueHolder3 implements Tagged {
    public final HashedValue value;

    public ValueHolder3(HashedValue value) {
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (!(object instanceof ValueHolder3)) {
            return false;
        }
        HashedValue that = ((ValueHolder3) object).value;
        return this.value.equals(that);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: a wrapped hash of 2 gives 62.
        return this.value.hashCode() * 31;
    }
}
