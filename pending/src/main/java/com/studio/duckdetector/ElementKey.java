/*
 * Value key whose equality and hash depend only on cpuCount.
 */
package com.studio.duckdetector;

public final class ElementKey extends CoroutineRunner {
    public final int cpuCount;

    public ElementKey(int cpuCount) {
        this.cpuCount = cpuCount;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ElementKey) && ((ElementKey) obj).cpuCount == this.cpuCount;
    }

    @Override
    public final int hashCode() {
        // Equal keys get equal hashes, for example cpuCount 4 gives 124; large counts wrap around
        // on overflow.
        return this.cpuCount * 31;
    }
}
