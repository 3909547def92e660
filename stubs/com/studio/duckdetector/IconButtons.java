package com.studio.duckdetector;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Material 3's IconButton: a round 40 dp box around its content that runs onClick
 * when tapped (mask bit 2 leaves enabled at its default, on).
 */
public final class IconButtons {
    private IconButtons() {
    }

    public static void iconButton(Object onClick, UiModifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, Composer composer, int changed, int mask) {
        boolean on = enabled || (mask & 4) != 0;
        UiModifier m = modifier == null ? BaseModifier.INSTANCE : modifier;
        composer.openNode(BoxLayout.measurePolicy(Alignments.CENTER, false),
                ClickModifiers.clickable(Backgrounds.clip(m, Shapes.CIRCLE), on, null, onClick, 0));
        ((Function2) content).invoke(composer, 0);
        composer.end(true);
    }
}
