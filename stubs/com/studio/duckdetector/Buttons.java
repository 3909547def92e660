package com.studio.duckdetector;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Material 3's Button: a centred row on a pill or the given shape, tappable while
 * enabled.
 */
public final class Buttons {
    private Buttons() {
    }

    public static void button(Object onClick, UiModifier modifier, boolean enabled, CornerShape shape, ButtonColors colors,
            Object elevation, Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        // Default bit 4 leaves enabled at true, whatever was passed.
        enabled = enabled || (defaults & 4) != 0;
        if (colors == null) {
            colors = ButtonDefaults.buttonColors(0, 0, composer, 15);
        }
        CornerShape s = shape == null ? Shapes.CIRCLE : shape;
        UiModifier m = (modifier == null ? BaseModifier.INSTANCE : modifier);
        m = SizeModifiers.heightIn(m, 40, 0, 2);
        m = ClickModifiers.clickable(Surfaces.shaped(m, enabled ? colors.containerColor : colors.disabledContainerColor, s), enabled, null, onClick, 0);
        // Elevation, border and contentPadding go unused; Material draws the given border and uses
        // the given padding.
        composer.openNode(RowLayout.measurePolicy(Arrangements.CENTER, Callback2.CenterVertically, composer, 0),
                Paddings.padding(m, 24, 8));
        composer.content((Function2) (c, ch) -> ((Function3) content).invoke(null, c, 0),
                enabled ? colors.contentColor : colors.disabledContentColor);
        composer.end(true);
    }

    /**
     * The outline form button(onClick, modifier, enabled, shape, colors, content, C, changed,
     * defaults), the other parameters at their defaults. Its content may also be a two-argument
     * body (composer, flags), which then takes no row scope.
     */
    public static void button(Object onClick, UiModifier modifier, boolean enabled, CornerShape shape, ButtonColors colors,
            Object content, Composer composer, int changed, int defaults) {
        Object body = content instanceof Function3 ? content
                : (Function3) (scope, c, ch) -> ((Function2) content).invoke(c, ch);
        button(onClick, modifier, enabled, shape, colors, null, null, null, body, composer, changed, defaults);
    }

    /**
     * button(onClick, modifier, enabled, shape, colors, elevation, border, content, C, changed,
     * defaults) as the check details dialog calls it; default bit 4 leaves enabled at true.
     */
    public static void button(Object onClick, UiModifier modifier, boolean enabled, CornerShape shape, ButtonColors colors,
            Object elevation, Object border, Object content, Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled || (defaults & 4) != 0, shape, colors, elevation, border, null, content, composer,
                changed, defaults);
    }

    /**
     * Material 3's OutlinedButton: the same, with a clear container, an outline and the theme's
     * primary as content colour; default bit 4 leaves enabled at true.
     */
    public static void outlinedButton(Object onClick, UiModifier modifier, boolean enabled, CornerShape shape, ButtonColors colors,
            Object elevation, Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        long primary = Theme.colors(composer).primary;
        CornerShape s = shape == null ? Shapes.CIRCLE : shape;
        UiModifier m = Backgrounds.border(modifier == null ? BaseModifier.INSTANCE : modifier, 1, Theme.colors(composer).outline, s);
        // Disabled content dims primary here, where Material dims on-surface.
        button(onClick, m, enabled || (defaults & 4) != 0, s,
                colors != null ? colors : new ButtonColors(Colors.TRANSPARENT, primary, Colors.TRANSPARENT, Colors.withAlpha(0.38F, primary)),
                elevation, border, contentPadding, content, composer, changed, defaults);
    }
}
