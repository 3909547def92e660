package com.studio.duckdetector;

/**
 * The parameterless composables whose restart blocks SwitchLambda cases 14, 15 and 19 hold, and
 * the two whose restart block is TaskStateMachine (a modifier, three values and an offset; the
 * second with two ints). Their bodies are not in the first commit under any name that the restarts
 * could be joined to, and nothing builds those cases, so these only give the restarts their
 * targets and draw nothing.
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

    public static void primaryContent(UiModifier modifier, Object model, Object handler, Object options, Object offset,
            Composer composer, int changed, int defaults) {
    }

    public static void secondaryContent(UiModifier modifier, Object model, Object handler, Object options, int length,
            int letter, Object offset, Composer composer, int changed) {
    }
}
