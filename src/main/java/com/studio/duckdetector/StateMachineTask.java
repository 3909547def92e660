package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments for one deferred render call, chosen by mode, so it can run later through
 * invoke without a closure.
 */
public final class StateMachineTask implements Function2 {
    public final int mode;
    public final Object target;
    public final String contentDescription;
    public final UiModifier modifier;
    public final long tint;
    public final int changed;
    public final int defaults;

    public StateMachineTask(Object target, String contentDescription, UiModifier modifier, long tint, int changed, int defaults, int mode) {
        this.mode = mode;
        this.target = target;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object receiver, Object changedFlags) {
        // mode 0 renders for a VectorIcon target, any other mode for an IconPainter target
        switch (mode) {
            case 0: {
                VectorIcon config = (VectorIcon) target;
                Composer composer = (Composer) receiver;
                // Setting bit 0 of changed before updateChangedFlags is identical in both branches, so
                // both icon calls receive the same flags for the same changed.
                int flags = Composer.updateChangedFlags(changed | 1);
                IconViews.icon(config, contentDescription, modifier, tint, composer, flags, defaults);
                break;
            }
            // Any mode other than 0 lands here, so target must be an IconPainter and receiver a
            // Composer or the casts throw ClassCastException.
            default: {
                IconPainter painter = (IconPainter) target;
                Composer composer = (Composer) receiver;
                int flags = Composer.updateChangedFlags(changed | 1);
                IconViews.icon(painter, contentDescription, modifier, tint, composer, flags, defaults);
                break;
            }
        }
        // Always returns Unit.INSTANCE; the render call's own result is discarded.
        return Unit.INSTANCE;
    }
}
