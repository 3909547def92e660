package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in for the collector of Compose's default indication (DetectorSuspendLambda2 body 1,
 * variant 2): it counts the presses, hovers and focuses that are under way and sets the node's
 * flags to whether each count is above zero. Compose then invalidates the node's drawing; the
 * plain renderer draws no modifier nodes, so there is nothing to invalidate.
 */
public final class TrackingCollector implements FlowCollector<Object> {
    public final Ref.IntRef presses;
    public final Ref.IntRef hovers;
    public final Ref.IntRef focuses;
    public final DuckAnimator screen;
    public final int variant;

    public TrackingCollector(Ref.IntRef presses, Ref.IntRef hovers, Ref.IntRef focuses, DuckAnimator screen, int variant) {
        this.presses = presses;
        this.hovers = hovers;
        this.focuses = focuses;
        this.screen = screen;
        this.variant = variant;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        if (value instanceof Interaction) {
            switch ((Interaction) value) {
                case PRESS: presses.element++; break;
                case RELEASE: case CANCEL: presses.element--; break;
                case HOVER_ENTER: hovers.element++; break;
                case HOVER_EXIT: hovers.element--; break;
                case FOCUS: focuses.element++; break;
                case UNFOCUS: focuses.element--; break;
            }
        }
        screen.pressed = presses.element > 0;
        screen.hovered = hovers.element > 0;
        screen.focused = focuses.element > 0;
        return Unit.INSTANCE;
    }
}
