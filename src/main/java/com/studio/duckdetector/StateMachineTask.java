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
    public final String tag;
    public final UiModifier errorMessage;
    public final long timestamp;
    public final int offset;
    public final int length;

    public StateMachineTask(Object target, String tag, UiModifier errorMessage, long timestamp, int offset, int length, int mode) {
        this.mode = mode;
        this.target = target;
        this.tag = tag;
        this.errorMessage = errorMessage;
        this.timestamp = timestamp;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object invoke(Object receiver, Object changedFlags) {
        // mode 0 renders for a VectorIcon target, any other mode for an IconPainter target
        switch (mode) {
            case 0: {
                VectorIcon config = (VectorIcon) target;
                Composer action = (Composer) receiver;
                // Setting bit 0 of offset before updateChangedFlags is identical in both branches, so
                // both icon calls receive the same index for the same offset.
                int index = Composer.updateChangedFlags(offset | 1);
                IconViews.icon(config, tag, errorMessage, timestamp, action, index, length);
                break;
            }
            // Any mode other than 0 lands here, so target must be an IconPainter and receiver a
            // Composer or the casts throw ClassCastException.
            default: {
                IconPainter painter = (IconPainter) target;
                Composer action = (Composer) receiver;
                int index = Composer.updateChangedFlags(offset | 1);
                IconViews.icon(painter, tag, errorMessage, timestamp, action, index, length);
                break;
            }
        }
        // Always returns Unit.INSTANCE; the render call's own result is discarded.
        return Unit.INSTANCE;
    }
}
