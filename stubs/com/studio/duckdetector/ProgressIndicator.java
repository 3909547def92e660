package com.studio.duckdetector;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Material 3's LinearProgressIndicator(progress = { ... }): a horizontal ProgressBar
 * showing the provider's fraction (0..1) in the indicator colour over the track colour.
 */
public final class ProgressIndicator {
    private ProgressIndicator() {
    }

    public static void linear(Function0 progress, UiModifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, Object drawStopIndicator, Composer composer, int changed) {
        ProgressBar bar = new ProgressBar(composer.context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setIndeterminate(false);
        bar.setMax(1000);
        float value = ((Number) progress.invoke()).floatValue();
        bar.setProgress(Math.round(Math.max(0f, Math.min(1f, value)) * 1000));
        bar.setProgressTintList(ColorStateList.valueOf(Colors.toArgb(color)));
        bar.setProgressBackgroundTintList(ColorStateList.valueOf(Colors.toArgb(trackColor)));
        composer.add(bar, modifier);
    }
}
