/*
 * Adapts a raw Class to ServiceClassProvider and delegates identity to it. Two references are
 * equal only when they wrap equal classes, and hashCode agrees, so they work as map keys.
 */
package com.studio.duckdetector;

public final class ClassReference
        implements ServiceClassProvider {

    public final Class jClass;

    public ClassReference(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ClassReference &&
                jClass.equals(((ClassReference) other).jClass);
    }

    @Override
    public final int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public final Class getServiceClass() {
        return jClass;
    }

    @Override
    public final String toString() {
        // The suffix is always appended, so this text never equals jClass.toString() alone.
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
