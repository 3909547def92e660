package com.studio.duckdetector;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for AndroidX SystemBarStyle.auto: the scrims for light and dark mode and the check
 * (Resources to Boolean) that tells whether dark mode is on.
 */
public final class BarStyle {

    public final int lightScrim;

    public final int darkScrim;

    public final Function1 detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, Function1 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public final int getScrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}
