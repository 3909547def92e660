package com.studio.duckdetector;

/**
 * Stand-in for the unidentified library object with a suspending {@code load} that
 * DetectorSuspendLambda2 body 3 calls (and the continuation DeferredValue, still in pending,
 * resumes). The continuation is typed Object: Kotlin would read a Continuation parameter as a
 * suspend function, which the compiled callers cannot call with themselves.
 */
public interface LazyOwner {
    Object load(Object continuation);
}
