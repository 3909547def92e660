package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScaledFunction implements Function2 {
    public final boolean active;
    public final Function0 context;
    public final UiModifier transform;
    public final boolean flagged;
    public final RadioButtonColors limit;

    public ScaledFunction(boolean enable, Function0 ctx, UiModifier filter, boolean arg, RadioButtonColors bounds, int count) {
        this.active = enable;
        this.context = ctx;
        this.transform = filter;
        this.flagged = arg;
        this.limit = bounds;
    }

    @Override
    public final Object invoke(Object code, Object id) {
        // The first argument must be a Composer and the second a non-null Integer; otherwise the
        // cast or unboxing throws.
        Composer action = (Composer)code;
        ((Integer)id).intValue();
        // Only the lowest bit is passed here, whereas SpecFunction also merges its index into the
        // flags.
        int some = Composer.updateChangedFlags(1);
        RadioButtons.radioButton(active, context, transform, flagged, limit, action, some);
        return Unit.INSTANCE;
    }
}
