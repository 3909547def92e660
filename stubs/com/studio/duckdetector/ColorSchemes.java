package com.studio.duckdetector;

/**
 * Stand-in for Material 3's lightColorScheme with its defaults mask: 48 colour roles in the
 * library's order, then two masks whose set bits (the first for roles 0-31, the second for
 * 32-47) take the default. The stand-in's defaults are ThemeLocals.PLAIN, and roles that the
 * stand-in's ColorScheme lacks (inverse, tint, scrim, containers, fixed) are dropped.
 */
public final class ColorSchemes {
    /** Each stand-in role's index among the library's 48 parameters. */
    private static final int[] ROLES = {0, 1, 2, 3, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 26, 27, 22, 23, 24, 25};

    private ColorSchemes() {
    }

    public static ColorScheme lightColorScheme(long... args) {
        ColorScheme d = ThemeLocals.PLAIN;
        long[] defaults = {d.primary, d.onPrimary, d.primaryContainer, d.onPrimaryContainer, d.secondary,
                d.onSecondary, d.secondaryContainer, d.onSecondaryContainer, d.tertiary, d.onTertiary,
                d.tertiaryContainer, d.onTertiaryContainer, d.background, d.onBackground, d.surface, d.onSurface,
                d.surfaceVariant, d.onSurfaceVariant, d.outline, d.outlineVariant, d.error, d.onError,
                d.errorContainer, d.onErrorContainer};
        long[] roles = new long[ROLES.length];
        for (int i = 0; i < ROLES.length; i++) {
            int p = ROLES[i];
            long mask = p < 32 ? args[48] : args[49];
            roles[i] = (mask >> (p % 32) & 1) != 0 ? defaults[i] : args[p];
        }
        return new ColorScheme(roles);
    }
}
