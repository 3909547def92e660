package com.studio.duckdetector;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

/**
 * Stand-in for Material 3's CircularProgressIndicator (indeterminate) as a platform spinner in
 * the given colour, or the theme's primary when it is left unspecified.
 */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void circular(UiModifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gap, Composer composer, int changed, int defaults) {
        ProgressBar view = new ProgressBar(composer.context);
        view.setIndeterminate(true);
        long c = Texts.specified(color) ? color : Theme.colors(composer).primary;
        view.setIndeterminateTintList(ColorStateList.valueOf(Colors.toArgb(c)));
        composer.add(view, modifier);
    }
}
