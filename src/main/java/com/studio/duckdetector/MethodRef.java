/*
 * Pairs an ordinal with a reflective Method, made accessible on construction, and bases equality
 * and hashing only on the ordinal and the method's name, so overloads sharing both compare equal.
 */
package com.studio.duckdetector;

import java.lang.reflect.Method;

public final class MethodRef {
    public final int ordinal;
    public final Method method;

    public MethodRef(int index, Method method) {
        this.ordinal = index;
        this.method = method;
        // Runs before any use, so later reflective calls bypass Java access checks.
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof MethodRef) {
            MethodRef otherRef = (MethodRef) obj;

            return ordinal == otherRef.ordinal && method.getName().equals(otherRef.method.getName());
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Same fields as equals, keeping the two consistent; ordinal 2 adds 62 to the name's hash.
        return ordinal * 31 + method.getName().hashCode();
    }
}
