package com.studio.duckdetector;

/**
 * Stand-in for the unidentified library object of DetectorSuspendLambda2 body 7: the owner of a
 * ready signal (an {@link AwaitableSignal}) that the body waits on in its own scope.
 */
public interface SignalOwner {
    Object getReadySignal();
}
