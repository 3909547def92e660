package com.studio.duckdetector;

/**
 * Stand-in for Compose's TextStyle: colour, size, weight and line height of a text.
 */
public final class TextStyle {
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final long lineHeight;
    /** The font family, or null for the default one. */
    public final FontFamily fontFamily;

    public TextStyle(long color, long fontSize, FontWeight fontWeight, long lineHeight) {
        this(color, fontSize, fontWeight, lineHeight, null);
    }

    public TextStyle(long color, long fontSize, FontWeight fontWeight, long lineHeight, FontFamily fontFamily) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
        this.fontFamily = fontFamily;
    }

    /**
     * TextStyle.copy as compiled callers write it: (style, color, fontSize, fontWeight,
     * fontFamily, letterSpacing, background, textAlign, mask), the arguments being in the order of
     * copy's parameters that the caller gives; a set mask bit keeps the style's value (bit 0
     * colour, 1 size, 2 weight, 5 family). The line height stays the style's.
     */
    public static TextStyle derive(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, long background, Object textAlign, int mask) {
        // Letter spacing, background and text align are dropped, unlike Compose's copy, which
        // carries them over.
        return new TextStyle((mask & 1) != 0 ? style.color : color, (mask & 2) != 0 ? style.fontSize : fontSize,
                (mask & 4) != 0 ? style.fontWeight : fontWeight, style.lineHeight,
                (mask & 32) != 0 ? style.fontFamily : fontFamily);
    }
}
