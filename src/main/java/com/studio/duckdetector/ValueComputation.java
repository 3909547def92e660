package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ValueComputation extends Lambda implements Function2 {
    public final String label;
    public final boolean enabled;
    public final int depth;
    public final int limit;
    public final Object options;
    public final UiModifier factory;
    public final EnterTransition source;
    public final EnterTransition defaultValue;

    public ValueComputation(boolean enabled, UiModifier factory, EnterTransition source, EnterTransition defaultValue, String label, Object options, int depth, int limit) {
        super(2);
        this.enabled = enabled;
        this.factory = factory;
        this.source = source;
        this.defaultValue = defaultValue;
        this.label = label;
        this.options = options;
        this.depth = depth;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object createdAt, Object updatedAt) {
        // A non-Action first argument throws ClassCastException, and a null second argument throws
        // NullPointerException, before any parsing runs.
        var createdAtInt = ((Composer) createdAt);
        // The second argument is only type-checked; its value is not used.
        ((Number) updatedAt).intValue();
        VisibilityAnimations.animatedVisibility(
                enabled,
                factory,
                source,
                defaultValue,
                label,
                options,
                createdAtInt,
                Composer.updateChangedFlags(depth | 1),
                limit
        );
        // The parse result is never returned; callers always get the unit instance.
        return Unit.INSTANCE;
    }
}
