package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the welcome dialog: draws it again with the same callback and flags.
 */
public final class DialogRestart implements Function2 {
    public final Function0 onConfirm;
    public final int changed;
    public final int variant;

    public DialogRestart(Function0 onConfirm, int changed, int variant) {
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Setting bit 1 forces the redraw so it is not skipped as unchanged.
        Painter.draw(onConfirm, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
