/*
 * Text span that applies a fixed letter spacing, given in the same units as text size, converting
 * it to ems for both drawing and measuring.
 */
package com.studio.duckdetector;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {

        this.letterSpacing = letterSpacing;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        float size = paint.getTextSize() * paint.getTextScaleX();

        // A zero effective size would make the division yield infinity or NaN, so the paint is
        // left untouched.
        if (size == 0.0) {
            return;

        }
        // For example, spacing 4 with size 16 and scale 1 gives 4 / 16 = 0.25 em.
        paint.setLetterSpacing(letterSpacing / size);
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        {
            float size = paint.getTextSize() * paint.getTextScaleX();
            if (size == 0.0) {
                return;
            }

            paint.setLetterSpacing(letterSpacing / size);
        }

    }

}
