package com.studio.duckdetector;

import android.graphics.PorterDuff;
import android.widget.ImageView;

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

    /** The same for a drawable painter, which takes the tint as a colour filter over its shape. */
    public static void icon(IconPainter painter, String description, UiModifier modifier, long tint, Composer composer, int changed, int defaults) {
        long color = Texts.specified(tint) ? tint : (Long) composer.consume(ThemeLocals.contentColor);
        ImageView view = new ImageView(composer.context);
        view.setImageResource(painter.resId);
        view.setColorFilter(Colors.toArgb(color), PorterDuff.Mode.SRC_IN);
        view.setContentDescription(description);
        composer.add(view, modifier);
    }
}
