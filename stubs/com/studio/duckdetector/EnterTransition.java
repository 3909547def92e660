package com.studio.duckdetector;

/**
 * Stand-in for Compose's EnterTransition and ExitTransition. Content appears and goes at once,
 * so a transition only records its parts.
 */
public final class EnterTransition {
    public final String kind;
    public final Object spec;

    public EnterTransition(String kind, Object spec) {
        this.kind = kind;
        this.spec = spec;
    }

    public final EnterTransition plus(EnterTransition other) {
        // Keeps only this transition's spec, where Compose merges the data of both.
        return new EnterTransition(kind + "+" + other.kind, spec);
    }
}
