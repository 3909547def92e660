package com.studio.duckdetector;

/**
 * Stand-in for Material 3's Surface: a box on a shaped background that gives its content a colour.
 */
public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(UiModifier modifier, CornerShape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, Composer composer, int changed, int defaults) {
        // Material's Surface tints, shadows and outlines by tonalElevation, shadowElevation and
        // border; this stub ignores all three.
        composer.openNode(BoxLayout.measurePolicy(Callback2.TopStart, true), shaped(modifier, color, shape));
        composer.content(content, Texts.specified(contentColor) ? contentColor
                : ((ColorScheme) composer.consume(ThemeLocals.colors)).onSurface);
        composer.end(true);
    }

    static UiModifier shaped(UiModifier modifier, long color, CornerShape shape) {
        UiModifier m = modifier == null ? BaseModifier.INSTANCE : modifier;
        return Backgrounds.clip(Backgrounds.background(m, color, shape), shape);
    }
}
