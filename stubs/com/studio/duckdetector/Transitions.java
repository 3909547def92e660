package com.studio.duckdetector;

/**
 * Stand-in for Compose's enter and exit transition builders.
 */
public final class Transitions {
    private Transitions() {
    }

    public static EnterTransition fadeIn(Object spec, int mask) {
        return new EnterTransition("fadeIn", spec);
    }

    /**
     * This returns an EnterTransition, unlike Compose's fadeOut, shrinkVertically and shrinkOut,
     * which give an ExitTransition; mask and offset are ignored.
     */
    public static EnterTransition fadeOut(Object spec, int mask) {
        return new EnterTransition("fadeOut", spec);
    }

    public static EnterTransition expandVertically(Object spec, int mask) {
        return new EnterTransition("expandVertically", spec);
    }

    public static EnterTransition shrinkVertically(Object spec, int mask) {
        return new EnterTransition("shrinkVertically", spec);
    }

    public static EnterTransition scaleIn(Object spec, int mask) {
        return new EnterTransition("scaleIn", spec);
    }

    public static EnterTransition slideInVertically(Object offset, Object spec) {
        return new EnterTransition("slideInVertically", spec);
    }

    public static EnterTransition expandIn(Object spec, int mask) {
        return new EnterTransition("expandIn", spec);
    }

    public static EnterTransition shrinkOut(Object spec, int mask) {
        return new EnterTransition("shrinkOut", spec);
    }

    public static EnterTransition fadeOut() {
        return new EnterTransition("fadeOut", null);
    }
}
