package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A finding row's tap in a severity card (ScanRecord): hands the row's finding to the card's
 * handler. The variant (10, 11 or 21) names the card's kind of finding; all do the same.
 */
public final class ItemAction implements Function0 {
    public final int variant;
    public final Object item;
    public final Function1 handler;

    public ItemAction(int variant, Object item, Function1 handler) {
        this.variant = variant;
        this.item = item;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // The handler gets the finding object itself; the variant plays no part.
        handler.invoke(item);
        return Unit.INSTANCE;
    }
}
