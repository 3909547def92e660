package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ScreenOverlay.show: runs the overlay again with its modifier and four floats.
 */
public final class RangeTransform implements Function2 {
    public final UiModifier config;
    public final float boundsLeft;
    public final float boundsTop;
    public final float boundsRight;
    public final float boundsBottom;

    /**
     * The arity parameter is accepted but never stored or read.
     */
    public RangeTransform(UiModifier config, float boundsLeft, float boundsTop, float boundsRight, float boundsBottom, int arity) {
        this.config = config;
        this.boundsLeft = boundsLeft;
        this.boundsTop = boundsTop;
        this.boundsRight = boundsRight;
        this.boundsBottom = boundsBottom;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The first argument must be a Composer and the second an Integer; any other type throws
        // ClassCastException here or on the next line.
        Composer action = (Composer) arg1;
        ((Integer) arg2).getClass();
        // The Integer argument is never used; show always gets the changed flags folded from 1.
        int retryCount = Composer.updateChangedFlags(1);
        ScreenOverlay.show(this.config, this.boundsLeft, this.boundsTop, this.boundsRight, this.boundsBottom, action, retryCount);
        return Unit.INSTANCE;
    }
}
