/*
 * Stores the arguments of one text call, then replays them to BasicTexts.basicText when invoked
 * with a Composer, returning Unit.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Carries fixed arguments for BasicTexts.basicText and supplies the composer at call time.
 */
public final class ScanParams implements Function2 {
    public final String text;
    public final UiModifier modifier;
    public final TextStyle style;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    /**
     * Kept as the base for the flags computed on every invoke, so the stored value itself never
     * changes.
     */
    public final int changed;
    /**
     * Passed through to basicText unchanged, unlike changed.
     */
    public final int defaults;

    public ScanParams(String text, UiModifier modifier, TextStyle style,
                      int overflow, boolean softWrap, int maxLines, int minLines, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.changed = changed;
        this.defaults = defaults;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // ORing with 1 makes the value passed to updateChangedFlags odd; for example a changed of 4 becomes 5.
        int changedFlags = Composer.updateChangedFlags(changed | 1);
        // Every call reuses the same stored fields, so invoking again repeats the identical call
        // with a new composer.
        BasicTexts.basicText(text, modifier, style, overflow, softWrap, maxLines, minLines, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
