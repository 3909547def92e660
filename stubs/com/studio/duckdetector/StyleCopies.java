package com.studio.duckdetector;

/**
 * Stand-in for Compose's TextStyle.copy as compiled callers write it (base style, colour, size,
 * weight, font family, letter spacing, then text alignment, line height and the defaults mask).
 * The stand-in's TextStyle keeps colour, size, weight, line height and font family; a 0 or null
 * keeps the base's value.
 */
public final class StyleCopies {
    private StyleCopies() {
    }

    public static TextStyle copy(TextStyle base, long color, long fontSize, FontWeight fontWeight, Object fontFamily,
            long letterSpacing, long lineHeight, Object textAlign, int mask) {
        // Transparent (0) keeps the base colour; Compose's copy applies it.
        return new TextStyle(color != 0 ? color : base.color, fontSize != 0 ? fontSize : base.fontSize,
                fontWeight != null ? fontWeight : base.fontWeight, lineHeight != 0 ? lineHeight : base.lineHeight,
                fontFamily != null ? (FontFamily) fontFamily : base.fontFamily);
    }
}
