package com.studio.duckdetector;

/**
 * Stand-in for Material 3's Typography, with its default type scale.
 */
public final class Typography {
    public static final Typography DEFAULT = new Typography();

    public final TextStyle displayLarge = style(57, 64, FontWeight.NORMAL);
    public final TextStyle displayMedium = style(45, 52, FontWeight.NORMAL);
    public final TextStyle displaySmall = style(36, 44, FontWeight.NORMAL);
    public final TextStyle headlineLarge = style(32, 40, FontWeight.NORMAL);
    public final TextStyle headlineMedium = style(28, 36, FontWeight.NORMAL);
    public final TextStyle headlineSmall = style(24, 32, FontWeight.NORMAL);
    public final TextStyle titleLarge = style(22, 28, FontWeight.NORMAL);
    public final TextStyle titleMedium = style(16, 24, FontWeight.MEDIUM);
    public final TextStyle titleSmall = style(14, 20, FontWeight.MEDIUM);
    public final TextStyle bodyLarge = style(16, 24, FontWeight.NORMAL);
    public final TextStyle bodyMedium = style(14, 20, FontWeight.NORMAL);
    public final TextStyle bodySmall = style(12, 16, FontWeight.NORMAL);
    public final TextStyle labelLarge = style(14, 20, FontWeight.MEDIUM);
    public final TextStyle labelMedium = style(12, 16, FontWeight.MEDIUM);
    public final TextStyle labelSmall = style(11, 16, FontWeight.MEDIUM);

    /**
     * Each style keeps only size, line height and weight, while Material 3's type scale also sets
     * letter spacing.
     */
    private static TextStyle style(float size, float lineHeight, FontWeight weight) {
        return new TextStyle(Colors.UNSPECIFIED, TextUnits.sp(size), weight, TextUnits.sp(lineHeight));
    }
}
