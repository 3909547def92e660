package com.studio.duckdetector;

/**
 * Stand-in for Material 3's theme CompositionLocals and LocalContentColor, on the first commit's
 * CompositionLocal class ObjectWrapper. Without a theme the
 * colours are plain black on white.
 */
public final class ThemeLocals {
    private static final long B = Colors.BLACK;
    private static final long W = Colors.WHITE;
    private static final long G = Colors.of(0xFF757575L);
    public static final ColorScheme PLAIN = new ColorScheme(B, W, W, B, B, W, W, B, B, W, W, B, W, B, W, B, W, G, G, G, B, W, W, B);

    public static final ObjectWrapper colors = new ObjectWrapper(() -> PLAIN);
    public static final ObjectWrapper typography = new ObjectWrapper(() -> Typography.DEFAULT);
    public static final ObjectWrapper shapes = new ObjectWrapper(() -> ShapeSet.DEFAULT);
    /**
     * The colour that text and icons take when they name none: black outside a theme, as in
     * Material 3; within a theme, its onSurface (theme provides it).
     */
    public static final ObjectWrapper contentColor = new ObjectWrapper(() -> B);

    private ThemeLocals() {
    }

    /** Runs content with the given scheme and typography (MaterialTheme). */
    public static void theme(ColorScheme scheme, Typography type, Object content, Composer composer) {
        composer.provide(colors, scheme, (kotlin.jvm.functions.Function2) (c, ch) -> {
            composer.provide(contentColor, scheme.onSurface, (kotlin.jvm.functions.Function2) (c2, ch2) -> {
                composer.provide(typography, type, content);
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        });
    }
}
