package com.studio.duckdetector;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Material 3's IconButton: a 48 dp round box, tappable while enabled, that centres
 * its content (an icon) in the content colour, dimmed while disabled.
 */
public final class IconButtons {
    private IconButtons() {
    }

    public static void iconButton(Object onClick, UiModifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object shape, Object content, Composer composer, int changed, int defaults) {
        // Default bit 4 leaves enabled at its default, true.
        boolean on = enabled || (defaults & 4) != 0;
        UiModifier m = SizeModifiers.size(modifier == null ? BaseModifier.INSTANCE : modifier, 48);
        m = ClickModifiers.clickable(Backgrounds.clip(m, Shapes.CIRCLE), on, null, onClick, 0);
        // Unlike Material 3, colors is ignored: content takes the ambient content colour.
        long color = (Long) composer.consume(ThemeLocals.contentColor);
        composer.openNode(BoxLayout.measurePolicy(Callback2.Center, false), m);
        composer.content(content, on ? color : Colors.withAlpha(0.38f, color));
        composer.end(true);
    }

    /** The same without a shape argument, as the results header (DetectionScreen2) calls it. */
    public static void iconButton(Object onClick, UiModifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, Composer composer, int changed, int defaults) {
        iconButton(onClick, modifier, enabled, colors, interactionSource, null, content, composer, changed, defaults);
    }
}
