package com.studio.duckdetector;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Compose's AnimatedVisibility: the content shows while visible, without motion. Its
 * group is there whether the content shows or not, so that showing it moves no later sibling's
 * remembered values, as the library's own group does.
 */
public final class VisibilityAnimations {
    private static final int GROUP_KEY = 0x41564953;

    private VisibilityAnimations() {
    }

    public static void animatedVisibility(boolean visible, UiModifier modifier, EnterTransition enter, EnterTransition exit,
            String label, Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(GROUP_KEY);
        if (visible) {
            composer.openNode(BoxLayout.measurePolicy(Callback2.TopStart, false), modifier);
            ((Function3) content).invoke(null, composer, 0);
            composer.end(true);
        }
        composer.end(false);
    }

    /** RowScope.AnimatedVisibility: the same in a row. */
    public static void animatedVisibility(RowScope scope, boolean visible, UiModifier modifier, EnterTransition enter,
            EnterTransition exit, String label, Object content, Composer composer, int changed, int defaults) {
        animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    /** The call with every argument given (no defaults mask). */
    public static void animatedVisibility(boolean visible, UiModifier modifier, EnterTransition enter, EnterTransition exit,
            String label, Object content, Composer composer, int changed) {
        animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, 0);
    }
}
