package com.studio.duckdetector;

public abstract class WindowModes {

    public static final int MODE_DEFAULT;

    static {
        // Set before touching ModeSource, so MODE_DEFAULT is ready first.
        MODE_DEFAULT = 0;
        // Reading the field forces ModeSource to be initialized.
        int watermarkCheck = ModeSource.emulatorCheck;
    }
}
