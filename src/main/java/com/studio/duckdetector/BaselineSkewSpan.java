/*
 * Span that either shifts the baseline by a fraction of the ascent or adds to the horizontal skew.
 * It applies the same change when drawing and when measuring, so layout matches the drawn text.
 */
package com.studio.duckdetector;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class BaselineSkewSpan extends MetricAffectingSpan {
    public final float skew;
    public final int mode; // 0 = baseline shift, otherwise skew

    public BaselineSkewSpan(int mode, float skew) {
        this.mode = mode;
        this.skew = skew;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        switch (this.mode) {
            case 0: {
                // ascent() is negative, so a positive factor raises text: ascent -20 and factor
                // 0.5 give ceil(-10) = -10 pixels.
                tp.baselineShift += (int) (float) Math.ceil(tp.ascent() * skew);
                break;
            }
            default: {
                tp.setTextSkewX(tp.getTextSkewX() + skew);
            }
        }
    }

    @Override
    public final void updateMeasureState(TextPaint tp) {
        switch (this.mode) {
            case 0: {
                tp.baselineShift += (int) (float) Math.ceil(tp.ascent() * skew);
                break;
            }
            default: {
                tp.setTextSkewX(tp.getTextSkewX() + skew);
            }
        }
    }
}
