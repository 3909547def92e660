package com.studio.duckdetector;

import android.view.textclassifier.TextClassificationContext;

/**
 * Stand-in for the API 28 helpers that R8 outlined from Compose foundation's text-classification
 * code: {@code prepare} is the class-verification step before the API 28 types are touched (nothing
 * to do on this host), {@code newContextBuilder} the platform TextClassificationContext.Builder.
 */
public final class ClassifierHelper {
    private ClassifierHelper() {
    }

    public static void prepare() {
    }

    public static TextClassificationContext.Builder newContextBuilder(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }
}
