package com.studio.duckdetector;

/**
 * Stand-in for Material 3's ColorScheme. The constructor takes the roles in the order that the
 * fields are declared, from primary to onErrorContainer.
 */
public final class ColorScheme {
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long secondary;
    public final long onSecondary;
    public final long secondaryContainer;
    public final long onSecondaryContainer;
    public final long tertiary;
    public final long onTertiary;
    public final long tertiaryContainer;
    public final long onTertiaryContainer;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long outline;
    public final long outlineVariant;
    public final long error;
    public final long onError;
    public final long errorContainer;
    public final long onErrorContainer;
    /** RadioButtonDefaults' colours, made from the scheme on first use and kept here. */
    public RadioButtonColors defaultRadioButtonColorsCached;

    public ColorScheme(long... roles) {
        primary = roles[0];
        onPrimary = roles[1];
        primaryContainer = roles[2];
        onPrimaryContainer = roles[3];
        secondary = roles[4];
        onSecondary = roles[5];
        secondaryContainer = roles[6];
        onSecondaryContainer = roles[7];
        tertiary = roles[8];
        onTertiary = roles[9];
        tertiaryContainer = roles[10];
        onTertiaryContainer = roles[11];
        background = roles[12];
        onBackground = roles[13];
        surface = roles[14];
        onSurface = roles[15];
        surfaceVariant = roles[16];
        onSurfaceVariant = roles[17];
        outline = roles[18];
        outlineVariant = roles[19];
        error = roles[20];
        onError = roles[21];
        errorContainer = roles[22];
        onErrorContainer = roles[23];
    }

    /** The scheme's colour for a ColorSchemeKeyTokens ordinal, for the tokens that the callers name. */
    public static long fromToken(ColorScheme scheme, int token) {
        switch (token) {
            case 18:
                return scheme.onSurface;
            case 19:
                return scheme.onSurfaceVariant;
            case 26:
                return scheme.primary;
            default:
                // Tokens other than these three throw here; Material maps every
                // ColorSchemeKeyTokens value.
                throw new IllegalArgumentException("colour token " + token);
        }
    }
}
