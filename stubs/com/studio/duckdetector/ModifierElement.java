/*
 * Each element adds only itself to the caller's list, which ModifierApplier then reads by kind;
 * the kind codes and the four floats are this stub's own, where Compose gives each element its own
 * class.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

/**
 * Stand-in for one Modifier.Element (padding, size, background, click, scroll, ...). The kind
 * says which; a, b, c, d hold its dp values or fractions, and value its object (shape, action).
 */
public class ModifierElement implements UiModifier {
    public static final int PADDING = 0;
    public static final int WIDTH = 1;
    public static final int HEIGHT = 2;
    public static final int FILL_WIDTH = 3;
    public static final int FILL_HEIGHT = 4;
    public static final int WEIGHT = 5;
    public static final int BACKGROUND = 6;
    public static final int CLIP = 7;
    public static final int CLICK = 8;
    public static final int VERTICAL_SCROLL = 9;
    public static final int HORIZONTAL_SCROLL = 10;
    public static final int ALPHA = 11;
    public static final int ROTATE = 12;
    public static final int Z_INDEX = 13;
    public static final int ALIGN = 14;
    public static final int HEIGHT_IN = 15;
    public static final int WIDTH_IN = 16;
    public static final int SYSTEM_BARS = 17;
    public static final int BORDER = 18;
    public static final int SHADOW = 19;
    public static final int DRAW_BEHIND = 20;
    public static final int SCALE = 21;

    public final int kind;
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final Object value;

    public ModifierElement(int kind, float a, float b, float c, float d, Object value) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.value = value;
    }

    @Override
    public final void collect(ArrayList<ModifierElement> out) {
        out.add(this);
    }
}
