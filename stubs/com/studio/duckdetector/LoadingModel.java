package com.studio.duckdetector;

/**
 * Stand-in for the unidentified library object of DetectorSuspendLambda2 body 3: something that
 * loads in a suspending call. The continuation is typed Object: Kotlin would read a Continuation
 * parameter as a suspend function, which the compiled bodies cannot call with themselves.
 */
public interface LoadingModel {
    Object load(Object continuation);
}
