package com.studio.duckdetector;

/**
 * Stand-in for MaterialTheme's accessors: the colours, type scale and shapes that the content
 * is composed with.
 */
public final class Theme {
    private Theme() {
    }

    public static ColorScheme colors(Composer composer) {
        return (ColorScheme) composer.consume(ThemeLocals.colors);
    }

    public static Typography typography(Composer composer) {
        return (Typography) composer.consume(ThemeLocals.typography);
    }

    public static ShapeSet shapes(Composer composer) {
        return (ShapeSet) composer.consume(ThemeLocals.shapes);
    }
}
