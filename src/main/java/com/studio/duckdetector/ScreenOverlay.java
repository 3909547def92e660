package com.studio.duckdetector;

/**
 * The layer that the root content draws last, over both screens and the nav bar. The first
 * commit holds the call (a modifier and four floats, all left at zero) but no body; its shape
 * fits the watermark that TextWatermarkRenderer draws (angle, line spacing, opacity, text size),
 * a drawBehind block that builds on DrawScope but that nothing constructs: this call gives it no
 * text, and at a zero line spacing its tiling loop never ends. So it draws nothing.
 */
public final class ScreenOverlay {
    private ScreenOverlay() {
    }

    /**
     * The body is empty, so every argument is ignored and nothing is drawn, whatever is passed.
     */
    public static void show(UiModifier modifier, float angle, float lineSpacing, float opacity, float textSize,
            Composer composer, int changed) {
    }
}
