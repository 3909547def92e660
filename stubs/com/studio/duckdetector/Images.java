package com.studio.duckdetector;

import android.widget.ImageView;

/**
 * Stand-in for Compose's Image(painter, contentDescription, modifier): the drawable as it is,
 * scaled to fit the given size.
 */
public final class Images {
    private Images() {
    }

    public static void image(IconPainter painter, String description, UiModifier modifier, Composer composer) {
        ImageView view = new ImageView(composer.context);
        view.setImageResource(painter.resId);
        view.setAdjustViewBounds(true);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setContentDescription(description);
        composer.add(view, modifier);
    }
}
