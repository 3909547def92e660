/*
 * Static wrappers that each make one Android framework call on a text layout, text classification
 * or keystore builder, so callers reach these APIs through single methods.
 */
package com.studio.duckdetector;

import android.security.keystore.KeyGenParameterSpec;
import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.textclassifier.TextClassificationContext;

public abstract class ApiCompat {
    /**
     * Has no body and does nothing when called.
     */
    public static void noOp() {
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        // The built Params object is discarded; only the build call itself happens.
        builder.build();
    }

    public static KeyGenParameterSpec.Builder setStrongBoxBacked(KeyGenParameterSpec.Builder builder) {
        // Returns the builder from the setter so the caller can keep chaining.
        return builder.setIsStrongBoxBacked(true);
    }

    public static void useLineSpacingFromFallbacks(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }

    public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint paint) {
        // Creates a fresh builder bound to the given paint on each call.
        return new PrecomputedText.Params.Builder(paint);
    }

    public static TextClassificationContext.Builder newClassificationContextBuilder(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }
}
