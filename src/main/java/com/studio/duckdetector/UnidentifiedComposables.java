package com.studio.duckdetector;

/**
 * The parameterless composables whose restart blocks SwitchLambda cases 14, 15 and 19 hold, the
 * two whose restart block is TaskStateMachine (a modifier, three values and an offset; the second
 * with two ints), and the two that ComposableScreenLambda's cases 0 and 13 call. Their bodies are
 * not in the first commit under any name that the callers could be joined to, and nothing builds
 * those cases, so these only give the callers their targets and draw nothing.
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

    /** ComposableScreenLambda case 0's content, wrapped in a box of its minimum size when one is given. */
    public static void boxContent(UiModifier modifier, Composer composer, int changed, int defaults) {
    }

    /** ComposableScreenLambda case 13's section: a state and a colour. */
    public static void section(Property state, long color, Composer composer, int changed) {
    }
}
