package com.studio.duckdetector;

/**
 * Stand-in for Compose's SemanticsPropertyKey: the name of one semantics property.
 */
public final class SemanticsPropertyKey {
    public final String name;

    public SemanticsPropertyKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
