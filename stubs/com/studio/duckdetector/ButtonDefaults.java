package com.studio.duckdetector;

/**
 * Stand-in for Material 3's ButtonDefaults and CardDefaults.
 */
public final class ButtonDefaults {
    public static final ButtonDefaults INSTANCE = new ButtonDefaults();

    private ButtonDefaults() {
    }

    /**
     * buttonColors(container, content, disabledContainer, disabledContent) as called with two of
     * them: the mask's set bits mark the ones left at the theme's defaults.
     */
    public static ButtonColors buttonColors(long first, long second, Composer composer, int mask) {
        ColorScheme scheme = (ColorScheme) composer.consume(ThemeLocals.colors);
        long[] colors = {scheme.primary, scheme.onPrimary,
                Colors.withAlpha(0.12f, scheme.onSurface), Colors.withAlpha(0.38f, scheme.onSurface)};
        long[] given = {first, second};
        for (int i = 0, g = 0; i < 4 && g < 2; i++) {
            if ((mask & (1 << i)) == 0) {
                colors[i] = given[g++];
            }
        }
        return new ButtonColors(colors[0], colors[1], colors[2], colors[3]);
    }

    /** cardColors(containerColor): content in the theme's on-surface colour. */
    public static ButtonColors cardColors(long containerColor, Composer composer) {
        // Content is always on-surface here, unlike the library's contentColorFor(containerColor).
        long onSurface = ((ColorScheme) composer.consume(ThemeLocals.colors)).onSurface;
        return new ButtonColors(containerColor, onSurface, containerColor, onSurface);
    }

    /** buttonElevation(defaultElevation, pressedElevation): flat views, so only kept. */
    public static float[] elevation(float defaultElevation, float pressedElevation, int mask) {
        return new float[]{defaultElevation, pressedElevation};
    }
}
