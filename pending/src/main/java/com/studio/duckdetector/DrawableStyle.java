/*
 * Plain mutable holder with only public fields and no methods, so any field never set keeps Java's
 * default of null, zero or false.
 */
package com.studio.duckdetector;

import android.graphics.drawable.ColorDrawable;

final public class DrawableStyle {

    public ColorDrawable background;
    public int color;
    public OverlayConfig outline;
    public float scale;
    public BoolValue context;
    public float radius;
    public int mode;
    public boolean visible;
    public float elevation;

}
