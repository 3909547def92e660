package com.studio.duckdetector;

import android.graphics.ColorFilter;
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

    public static void image(IconPainter painter, String description, UiModifier modifier, Composer composer) {
        ImageView view = new ImageView(composer.context);
        view.setImageResource(painter.resId);
        view.setAdjustViewBounds(true);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setContentDescription(description);
        composer.add(view, modifier);
    }

    /**
     * Image with every argument: the alpha and colour filter apply to the view; the drawable keeps
     * its fit-and-centre placement whatever the alignment and scale ask. An argument whose default
     * bit is set (32 alpha, 64 colour filter) keeps Image's default: full alpha, no filter.
     */
    public static void image(IconPainter painter, String description, UiModifier modifier, BoxAlignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed,
            int defaults) {
        ImageView view = new ImageView(composer.context);
        view.setImageResource(painter.resId);
        view.setAdjustViewBounds(true);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setContentDescription(description);
        if ((defaults & 32) == 0) {
            view.setAlpha(alpha);
        }
        if ((defaults & 64) == 0 && colorFilter != null) {
            view.setColorFilter(colorFilter);
        }
        composer.add(view, modifier);
    }
}
