package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A tip card's click: hands its toggle the opposite of the card's current state.
 */
public final class ClickForwarder implements Function0 {
    public final Function1 onClick;
    public final boolean active;
    public final int variant;

    public ClickForwarder(Function1 onClick, boolean active, int variant) {
        this.onClick = onClick;
        this.active = active;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // This passes the negation of the state captured at construction, so a new forwarder is
        // needed whenever active changes. The variant is not read here.
        onClick.invoke(!active);
        return Unit.INSTANCE;
    }
}
