package com.studio.duckdetector;

/**
 * Stand-in for Compose foundation's BasicText(text, modifier, style, overflow, softWrap, maxLines,
 * minLines): the text in the style's own colour, black where the style leaves it unspecified (no
 * Material content colour, as in the library).
 */
public final class BasicTexts {
    private BasicTexts() {
    }

    public static void basicText(String text, UiModifier modifier, TextStyle style, int overflow, boolean softWrap,
            int maxLines, int minLines, Composer composer, int changed, int defaults) {
        long color = style != null && Texts.specified(style.color) ? style.color : Colors.BLACK;
        Texts.text(text, modifier, color, 0L, null, null, 0L, null, 0L, overflow, softWrap, maxLines, minLines, style,
                composer, changed, 0, defaults);
    }
}
