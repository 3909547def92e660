package com.studio.duckdetector;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a library composable that OverlayRenderer restarts and that the first commit does
 * not identify: a flag, a nullable composable slot, a modifier, one more value, an interaction
 * source and two Dp sizes (left at their defaults there). It composes the slot, when given, in the
 * modifier's place; the rest has nothing to drive in the plain renderer.
 */
public final class RenderPass {
    public static final RenderPass INSTANCE = new RenderPass();

    private RenderPass() {
    }

    public final void run(boolean enabled, Function2 content, UiModifier modifier, Object value,
            InteractionSource interactionSource, float first, float second, Composer composer, int changed, int defaults) {
        if (content != null) {
            Layouts.box(modifier != null ? modifier : BaseModifier.INSTANCE, Callback2.TopStart, content, composer);
        }
    }
}
