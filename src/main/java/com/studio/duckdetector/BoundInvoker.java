package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All fields are final and set once in the constructor, so every invocation forwards the same
 * bound values.
 */
public final class BoundInvoker implements Function2 {
    public final VectorIcon icon;
    public final String title;
    public final String detail;
    public final long accentColor;
    public final boolean enabled;
    public final Function1 onClick;

    /**
     * Stores the values that are forwarded to the dispatcher on every invocation.
     *
     * @param ignored not used
     */
    public BoundInvoker(VectorIcon icon,
                        String title,
                        String detail,
                        long accentColor,
                        boolean enabled,
                        Function1 onClick,
                        int ignored) {
        this.icon = icon;
        this.title = title;
        this.detail = detail;
        this.accentColor = accentColor;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The first argument must be the Composer; any other type throws ClassCastException before
        // anything is dispatched.
        Composer composer = (Composer) first;
        // The changed flags are a constant that the build folded, not the second argument.
        int changedFlags = Composer.updateChangedFlags(196609);
        Painter.detectionCard(icon,
                title,
                detail,
                accentColor,
                enabled,
                onClick,
                composer,
                changedFlags);
        // Callers always get Unit.INSTANCE, never a value from the card.
        return Unit.INSTANCE;
    }
}
