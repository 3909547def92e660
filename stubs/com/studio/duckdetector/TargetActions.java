package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for the suspending call that DetectorSuspendLambda2 body 2 makes for a modifier node
 * with a null argument, most likely Compose's {@code scrollIntoView(node, rect = null)}, with its
 * continuation written out. The plain renderer lays out no modifier nodes, so there is no area
 * of one to bring into view: the call ends at once.
 */
public final class TargetActions {
    private TargetActions() {
    }

    public static Object perform(ListValue target, Object rect, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
