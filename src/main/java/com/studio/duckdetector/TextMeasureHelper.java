/*
 * Each instance gets a TextPaint preset to text size 10, and a static ThreadLocal gives each
 * thread its own slot.
 */
package com.studio.duckdetector;

import android.text.TextPaint;

public final class TextMeasureHelper {
    public static final ThreadLocal measureCache = new ThreadLocal();
    public final TextPaint paint = new TextPaint();

    public TextMeasureHelper() {
        this.paint.setTextSize(10.0f);
    }
}
