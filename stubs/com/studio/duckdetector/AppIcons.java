package com.studio.duckdetector;

/**
 * Stand-in for the Material icon that DetectionLambda2 draws three times beside its title; the
 * first commit names only its holder (AppIcons), not which icon it is, so it is a named
 * placeholder (one filled circle).
 */
public final class AppIcons {
    private AppIcons() {
    }

    public static VectorIcon get() {
        return MaterialIcons.named("AppIcons");
    }
}
