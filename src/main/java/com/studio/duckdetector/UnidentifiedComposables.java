package com.studio.duckdetector;

/**
 * The parameterless composables whose restart blocks SwitchLambda cases 14, 15 and 19 hold. Their
 * bodies are not in the first commit under any name that the restarts could be joined to, and
 * nothing builds those three cases, so these only give the restarts their targets and draw
 * nothing.
 */
public final class UnidentifiedComposables {
    private UnidentifiedComposables() {
    }

    public static void screenContent(int changed, Composer composer) {
    }

    public static void screenParts(int changed, Composer composer) {
    }

    public static void paddedContent(int changed, Composer composer) {
    }
}
