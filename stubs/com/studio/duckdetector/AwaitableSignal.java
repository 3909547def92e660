package com.studio.duckdetector;

/**
 * Stand-in for the signal that DetectorSuspendLambda2 bodies 6 and 7 wait on: a suspending await,
 * with its continuation written out as the compiled bodies pass it (typed Object: Kotlin would read
 * a Continuation parameter as a suspend function).
 */
public interface AwaitableSignal {
    Object await(Object continuation);
}
