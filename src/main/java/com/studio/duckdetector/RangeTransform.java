package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ScreenOverlay.show: runs the overlay again with its modifier and four floats.
 */
public final class RangeTransform implements Function2 {
    public final UiModifier modifier;
    public final float angle;
    public final float lineSpacing;
    public final float opacity;
    public final float textSize;

    /**
     * The arity parameter is accepted but never stored or read.
     */
    public RangeTransform(UiModifier modifier, float angle, float lineSpacing, float opacity, float textSize, int arity) {
        this.modifier = modifier;
        this.angle = angle;
        this.lineSpacing = lineSpacing;
        this.opacity = opacity;
        this.textSize = textSize;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The first argument must be a Composer and the second an Integer; any other type throws
        // ClassCastException here or on the next line.
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // The Integer argument is never used; show always gets the changed flags folded from 1.
        int changedFlags = Composer.updateChangedFlags(1);
        ScreenOverlay.show(this.modifier, this.angle, this.lineSpacing, this.opacity, this.textSize, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
