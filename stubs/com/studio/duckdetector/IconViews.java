package com.studio.duckdetector;

/**
 * Stand-in for Material 3's Icon: draws the vector in the tint, or in the content colour when the
 * tint is left unspecified.
 */
public final class IconViews {
    private IconViews() {
    }

    public static void icon(VectorIcon icon, String description, UiModifier modifier, long tint, Composer composer, int changed, int defaults) {
        long color = Texts.specified(tint) ? tint : (Long) composer.consume(ThemeLocals.contentColor);
        IconView view = new IconView(composer.context, icon, Colors.toArgb(color));
        if (description != null) {
            view.setContentDescription(description);
        }
        composer.add(view, modifier);
    }
}
