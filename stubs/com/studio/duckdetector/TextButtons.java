package com.studio.duckdetector;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Material 3's TextButton: a row with no container, tappable while enabled, whose
 * content takes the primary colour. Default bit 4 leaves enabled at its default, true.
 */
public final class TextButtons {
    private TextButtons() {
    }

    public static void textButton(Object onClick, UiModifier modifier, boolean enabled, CornerShape shape, ButtonColors colors,
            Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        boolean on = enabled || (defaults & 4) != 0;
        CornerShape s = shape == null ? Shapes.CIRCLE : shape;
        UiModifier m = SizeModifiers.heightIn(modifier == null ? BaseModifier.INSTANCE : modifier, 40, 0, 2);
        m = ClickModifiers.clickable(Backgrounds.clip(m, s), on, null, onClick, 0);
        // The colors argument is ignored; content always takes the theme's primary.
        long color = Theme.colors(composer).primary;
        composer.openNode(RowLayout.measurePolicy(Arrangements.CENTER, Callback2.CenterVertically, composer, 0),
                Paddings.padding(m, 12, 8));
        composer.content((Function2) (c, ch) -> ((Function3) content).invoke(null, c, 0), on ? color : Colors.withAlpha(0.38f, color));
        composer.end(true);
    }
}
