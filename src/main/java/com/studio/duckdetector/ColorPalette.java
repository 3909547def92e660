/*
 * Builds easing curves as quads of four floats once at class load and exposes three as shared
 * constants.
 */
package com.studio.duckdetector;

public abstract class  ColorPalette
{
    public static final FloatQuad emphasizedAccelerateEasing;
    public static final FloatQuad emphasizedDecelerateEasing;
    public static final FloatQuad standardEasing;

    static {
        new FloatQuad(0.2f, 0.0f, 0.0f, 1.0f);
        emphasizedAccelerateEasing = new FloatQuad(0.3f, 0.0f, 0.8f, 0.15f);
        // Its second value is 0.7, where the accelerate curve's is 0.0.
        emphasizedDecelerateEasing = new FloatQuad(0.05f, 0.7f, 0.1f, 1.0f);
            new FloatQuad(0.4f, 0.0f, 0.2f, 1.0f);
            new FloatQuad(0.4f, 0.0f, 1.0f, 1.0f);
            new FloatQuad(0.0f, 0.0f, 0.2f, 1.0f);
            new FloatQuad(0.0f, 0.0f, 1.0f, 1.0f);
        // The same four values as the first quad built above.
        standardEasing = new FloatQuad(0.2f, 0.0f, 0.0f, 1.0f);
            new FloatQuad(0.3f, 0.0f, 1.0f, 1.0f);
            new FloatQuad(0.0f, 0.0f, 0.0f, 1.0f);
    }

}
