package com.studio.duckdetector;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Material 3's CircularProgressIndicator (indeterminate) as a platform spinner in
 * the given colour, or the theme's primary when it is left unspecified; and its
 * LinearProgressIndicator(progress = { ... }) as a horizontal ProgressBar showing the provider's
 * fraction (0..1) in the indicator colour over the track colour.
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

    public static void linear(Function0 progress, UiModifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, Object drawStopIndicator, Composer composer, int changed) {
        ProgressBar bar = new ProgressBar(composer.context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setIndeterminate(false);
        bar.setMax(1000);
        // The fraction is read once here, while Material 3 reads the lambda at draw time.
        float value = ((Number) progress.invoke()).floatValue();
        bar.setProgress(Math.round(Math.max(0f, Math.min(1f, value)) * 1000));
        bar.setProgressTintList(ColorStateList.valueOf(Colors.toArgb(color)));
        bar.setProgressBackgroundTintList(ColorStateList.valueOf(Colors.toArgb(trackColor)));
        composer.add(bar, modifier);
    }
}
