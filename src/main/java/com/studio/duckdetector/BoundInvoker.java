package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All fields are final and set once in the constructor, so every invocation forwards the same
 * bound values.
 */
public final class BoundInvoker implements Function2 {
    public final VectorIcon context;
    public final String name;
    public final String description;
    public final long timestamp;
    public final boolean enabled;
    public final Function1 handler;

    /**
     * Stores the values that are forwarded to the dispatcher on every invocation.
     *
     * @param ignored not used
     */
    public BoundInvoker(VectorIcon context,
                        String name,
                        String description,
                        long timestamp,
                        boolean enabled,
                        Function1 handler,
                        int ignored) {
        this.context = context;
        this.name = name;
        this.description = description;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The first argument must be the Composer; any other type throws ClassCastException before
        // anything is dispatched.
        Composer action = (Composer) first;
        // The changed flags are a constant that the build folded, not the second argument.
        int opcode = Composer.updateChangedFlags(196609);
        Painter.detectionCard(context,
                name,
                description,
                timestamp,
                enabled,
                handler,
                action,
                opcode);
        // Callers always get Unit.INSTANCE, never a value from the card.
        return Unit.INSTANCE;
    }
}
