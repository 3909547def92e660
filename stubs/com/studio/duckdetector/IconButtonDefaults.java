package com.studio.duckdetector;

/**
 * Stand-in for Material 3's IconButtonDefaults.iconButtonColors(containerColor, contentColor):
 * the colours as a ButtonColors; default bit 2 leaves the content colour to the theme's onSurface.
 * The IconButtons stand-in draws its content in the current content colour.
 */
public final class IconButtonDefaults {
    private IconButtonDefaults() {
    }

    public static ButtonColors iconButtonColors(long containerColor, long contentColor, Composer composer, int defaults) {
        long content = (defaults & 2) != 0 ? Theme.colors(composer).onSurface : contentColor;
        return new ButtonColors(containerColor, content, Colors.withAlpha(0.12F, containerColor), Colors.withAlpha(0.38F, content));
    }
}
