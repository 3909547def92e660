/*
 * Static pass-throughs that each call one platform method on the argument and return its result
 * unchanged. None checks for null, so a null argument throws NullPointerException at the delegated
 * call.
 */
package com.studio.duckdetector;

import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.util.List;

/**
 * Thin static wrappers around platform view, text and looper APIs.
 */
public abstract class  ViewCompatUtils {
    public static boolean shouldShowMenuShortcuts(ViewConfiguration config) {
        return config.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    /**
     * Each of the four inset getters returns the cutout's safe inset, in pixels, for one edge.
     */
    public static int getSafeBottomInset(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeTopInset(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static int getSafeRightInset(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getSafeLeftInset(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static void setFirstBaselineTopHeight(TextView textView, int topHeight) {
        textView.setFirstBaselineToTopHeight(topHeight);
    }

    /**
     * Messages posted to the returned handler are not held back by synchronization barriers,
     * unlike a plain Handler's.
     */
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * The platform list holds Rect elements but is returned as a raw List, so callers must cast
     * them.
     */
    public static List getBoundingRects(DisplayCutout displayCutout) {
        return displayCutout.getBoundingRects();
    }

    /**
     * An argument that is not an Icon throws ClassCastException at the cast.
     */
    public static int getIconResId(Object icon) {
        return ((Icon) icon).getResId();
    }

    public static String[] getDigits(DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }

    public static PrecomputedText.Params getTextParams(TextMeasurable textMeasurable) {
        return textMeasurable.getTextMetricsParams();
    }
}
