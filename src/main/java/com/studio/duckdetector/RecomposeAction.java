package com.studio.duckdetector;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of a composable, chosen by variant: 4 replays TaskRunner2.run with the same holder
 * (TaskRunner2 names this block SkipParseTask), 17 replays
 * AlignmentToken.deleteSurroundingGraphemesFor with the same drawable. It has the shape of the
 * first commit's merged restart blocks in DispatchingInvoker (changed flags, variant, receiver,
 * argument), which holds other variants.
 */
public final class RecomposeAction implements Function2 {
    public final int changed;
    public final int variant;
    public final Object receiver;
    public final Object argument;

    public RecomposeAction(int changed, int variant, Object receiver, Object argument) {
        this.changed = changed;
        this.variant = variant;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Any variant other than 4 is taken as the AlignmentToken case, so receiver and argument
        // must have those types.
        if (variant == 4) {
            ((TaskRunner2) receiver).run((ScreenStateHolder) argument, (Composer) composer,
                    Composer.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        ((AlignmentToken) receiver).deleteSurroundingGraphemesFor((Drawable) argument, (Composer) composer,
                Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
