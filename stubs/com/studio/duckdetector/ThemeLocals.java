package com.studio.duckdetector;

/**
 * Stand-in for Material 3's theme CompositionLocals and LocalContentColor. Without a theme the
 * colours are plain black on white.
 */
public final class ThemeLocals {
    private static final long B = Colors.BLACK;
    private static final long W = Colors.WHITE;
    private static final long G = Colors.of(0xFF757575L);
    public static final ColorScheme PLAIN = new ColorScheme(B, W, W, B, B, W, W, B, B, W, W, B, W, B, W, B, W, G, G, G, B, W, W, B);

    public static final LocalKey colors = new LocalKey(c -> PLAIN);
    public static final LocalKey typography = new LocalKey(c -> Typography.DEFAULT);
    public static final LocalKey shapes = new LocalKey(c -> ShapeSet.DEFAULT);
    /** The colour that text and icons take when they name none. */
    public static final LocalKey contentColor = new LocalKey(c -> ((ColorScheme) ((Composer) c).consume(ThemeLocals.colors)).onSurface);

    private ThemeLocals() {
    }

    /** Runs content with the given scheme and typography (MaterialTheme). */
    public static void theme(ColorScheme scheme, Typography type, Object content, Composer composer) {
        composer.provide(colors, scheme, (kotlin.jvm.functions.Function2) (c, ch) -> {
            composer.provide(typography, type, content);
            return kotlin.Unit.INSTANCE;
        });
    }
}
