package com.studio.duckdetector;

import android.widget.ImageView;

/**
 * Stand-in for Compose's Image(painter, contentDescription, modifier): the drawable as it is,
 * scaled to fit the given size.
 */
public final class Images {
    private Images() {
    }

    /** ContentScale.Fit, the Image default (AlignmentToken's case 23). */
    public static final ContentScale FIT = new AlignmentToken(23);

    /**
     * Image's full compiled shape (alignment, content scale, alpha, colour filter, flags); the
     * drawable is shown fitted, as the short form does.
     */
    public static void image(IconPainter painter, String description, UiModifier modifier, Object alignment,
            ContentScale contentScale, float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
        image(painter, description, modifier, composer);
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
