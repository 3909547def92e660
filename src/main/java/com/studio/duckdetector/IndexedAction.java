package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dialog's dismiss request (variant 17) that does nothing: the welcome and language dialogs
 * are only left through their confirm buttons.
 */
public final class IndexedAction implements Function0 {
    public final int variant;

    public IndexedAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // The variant is kept but never read, so every instance does nothing.
        return Unit.INSTANCE;
    }
}
