package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in for the collector of DetectorSuspendLambda2's last body (variant 5 of a merged
 * class): the holder keeps the last value across emissions, and a value that differs from it is
 * kept and handed to the screen.
 */
public final class StateCollector implements FlowCollector<Object> {
    public final int variant;
    public final Ref.ObjectRef<Object> holder;
    public final StateScreen screen;

    public StateCollector(int variant, Ref.ObjectRef<Object> holder, StateScreen screen) {
        this.variant = variant;
        this.holder = holder;
        this.screen = screen;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        if (!java.util.Objects.equals(holder.element, value)) {
            holder.element = value;
            screen.onUpdate(value);
        }
        return Unit.INSTANCE;
    }
}
