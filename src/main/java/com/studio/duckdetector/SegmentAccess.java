package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Binds every render argument except the payload, so a call supplies only that; the second
 * argument is ignored and the result is always Unit.INSTANCE.
 */
public final class SegmentAccess implements Function2 {
    public final Function0 factory;
    public final UiModifier segment;
    public final boolean cancellable;
    public final ButtonColors continuation;
    public final InteractionSource cancellation;
    public final CornerShape waiter;
    public final Object handler;
    public final int index;
    public final int count;

    public SegmentAccess(Function0 factory,
                                  UiModifier segment,
                                  boolean cancellable,
                                  ButtonColors continuation,
                                  InteractionSource cancellation,
                                  CornerShape waiter,
                                  Object handler,
                                  int index, int count) {
        this.factory = factory;
        this.segment = segment;
        this.cancellable = cancellable;
        this.continuation = continuation;
        this.cancellation = cancellation;
        this.waiter = waiter;
        this.handler = handler;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object o, Object p2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer payload = (Composer) o;
        // Bit 0 is always set on top of the stored index before Composer.updateChangedFlags, so the
        // rendered flags never carry an index with a clear low bit.
        int flags = Composer.updateChangedFlags(index | 1);
        IconButtons.iconButton(factory, segment, cancellable, continuation, cancellation, waiter, handler, payload, flags, count);
        return Unit.INSTANCE;
    }
}
