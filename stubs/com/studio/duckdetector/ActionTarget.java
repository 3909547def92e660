package com.studio.duckdetector;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for the unidentified library object of DetectorSuspendLambda2 body 2: a suspending
 * action that takes one optional argument (the body passes null). The static form is the shape
 * the compiled body calls, with its continuation, as Kotlin source cannot pass its own.
 */
public interface ActionTarget {
    Object perform(Object argument, Continuation continuation);

    static Object perform(ActionTarget target, Object argument, Continuation continuation) {
        return target.perform(argument, continuation);
    }
}
