/*
 * Exposes height, mode and entries with a refresh hook; getOverlay returns null unless overridden.
 */
package com.studio.duckdetector;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public interface MeasurableSource {

    default Function1 getOverlay() {
        return null;
    }

    int getHeight();

    Map getEntries();

    void refresh();

    int getMode();
}
