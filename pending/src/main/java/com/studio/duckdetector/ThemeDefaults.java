/*
 * Static defaults: a shared ResultWrapper around a ProbeProvider, and a ColorPair holding one
 * packed color plus its copy at 0.4 alpha.
 */
package com.studio.duckdetector;

public abstract class ThemeDefaults {
    public static final ResultWrapper settings = new ResultWrapper(new ProbeProvider(6));
    public static final ColorPair theme;

    static {
        long l;
        // 0xFF4285F4 as a packed color value
        l = ColorMath.toColor(4282550004L);
        theme = new ColorPair(l, ColorOps.copyWithAlpha(0.4f, l));
    }
}
