package com.studio.duckdetector;

import android.graphics.Typeface;

/**
 * Stand-in for Compose's FontFamily: the platform typeface family that a text style asks for.
 */
public final class FontFamily {
    public static final FontFamily MONOSPACE = new FontFamily(Typeface.MONOSPACE);

    public final Typeface typeface;

    public FontFamily(Typeface typeface) {
        this.typeface = typeface;
    }
}
