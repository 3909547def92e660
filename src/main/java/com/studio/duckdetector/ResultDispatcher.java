package com.studio.duckdetector;

import kotlin.coroutines.Continuation;

public interface ResultDispatcher {
    /**
     * Receives the listener with each call, not from the implementation.
     */
    Object dispatch(Object value, Continuation listener);
}
