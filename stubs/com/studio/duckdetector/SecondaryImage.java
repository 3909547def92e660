package com.studio.duckdetector;

/**
 * Stand-in for a Material icon that ScanStateLambda draws in its circle; the first commit names
 * only its cache (SecondaryImage), not which icon it is, so it is a named placeholder (one filled circle).
 */
public final class SecondaryImage {
    private SecondaryImage() {
    }

    public static VectorIcon get() {
        return MaterialIcons.named("SecondaryImage");
    }
}
