package com.studio.duckdetector;

/**
 * Stand-in for the Material icon beside the item count of ComposableScreenLambda case 15, which the
 * first commit does not identify: MaterialIcons' named placeholder.
 */
public final class ListIcons {
    private ListIcons() {
    }

    public static VectorIcon itemIcon() {
        return MaterialIcons.named("Rounded.List");
    }
}
