package com.studio.duckdetector;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Compose's AnimatedVisibility: the content shows while visible, without motion.
 */
public final class VisibilityAnimations {
    private VisibilityAnimations() {
    }

    public static void animatedVisibility(boolean visible, UiModifier modifier, EnterTransition enter, EnterTransition exit,
            String label, Object content, Composer composer, int changed, int defaults) {
        if (visible) {
            composer.openNode(BoxLayout.measurePolicy(Alignments.TOP_START, false), modifier);
            ((Function3) content).invoke(null, composer, 0);
            composer.end(true);
        }
    }

    /** RowScope.AnimatedVisibility: the same in a row. */
    public static void animatedVisibility(RowScope scope, boolean visible, UiModifier modifier, EnterTransition enter,
            EnterTransition exit, String label, Object content, Composer composer, int changed, int defaults) {
        animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }
}
