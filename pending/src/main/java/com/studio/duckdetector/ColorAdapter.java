/*
 * Implements ColorSpace by holding an AndroidView and a mutable TypefaceDefaults profile, which
 * starts null.
 */
package com.studio.duckdetector;

public final class ColorAdapter
        implements ColorSpace {
    public final AndroidView transform;
    public TypefaceDefaults profile;

    public ColorAdapter(AndroidView transform) {
        this.transform = transform;
        TypefaceDefaults.defaultTypeface.getClass();
    }
}
