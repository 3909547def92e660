package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument for one Texts.text call; invoke takes only the Composer and an
 * Integer, and all other inputs are fixed when the object is built.
 */
public final class TaskRunner implements Function2 {
    public final String text;
    public final UiModifier modifier;
    public final long color;
    public final long fontSize;
    public final Object fontStyle;
    public final FontWeight fontWeight;
    public final long letterSpacing;
    public final TextAlign textAlign;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final TextStyle style;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public TaskRunner(String text, UiModifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
                      long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap,
                      int maxLines, int minLines, TextStyle style, int changed, int changed1, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Throws ClassCastException unless first is a Composer, and the cast on the next line does
        // the same for second; second's value is never used, only its type.
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // The lowest bit of the changed flags is always set before updating.
        int changedFlags = Composer.updateChangedFlags(changed | 1);
        // Unlike changed, changed1 is passed to Composer.updateChangedFlags without its lowest bit forced on.
        int changed1Flags = Composer.updateChangedFlags(changed1);
        Texts.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changedFlags, changed1Flags, defaults);
        // The result carries no data; callers get Unit.INSTANCE every time.
        return Unit.INSTANCE;
    }
}
