package com.studio.duckdetector;

import kotlin.jvm.functions.Function4;

/**
 * Stand-in for Compose's AnimatedContent: shows the content for the current target state at
 * once. Each target gets its own group, so the states that one target's content remembers are
 * not handed to another's. The content's scope is the first commit's NoopHandler.
 */
public final class AnimatedContents {
    private AnimatedContents() {
    }

    /**
     * Ignores transitionSpec, contentAlignment and contentKey, unlike AnimatedContent.
     */
    public static void animatedContent(Object targetState, UiModifier modifier, Object transitionSpec, Object contentAlignment,
            String label, Object contentKey, Object content, Composer composer, int changed) {
        composer.openNode(BoxLayout.measurePolicy(Callback2.TopStart, false), modifier == null ? SizeModifiers.FILL_MAX_SIZE : modifier);
        composer.startReplaceGroup(String.valueOf(targetState).hashCode());
        ((Function4) content).invoke(new NoopHandler(), targetState, composer, 0);
        composer.end(false);
        composer.end(true);
    }
}
