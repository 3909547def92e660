package com.studio.duckdetector;

import kotlin.coroutines.Continuation;

public interface ResultDispatcher {
    /**
     * Receives the continuation with each call, not from the implementation.
     */
    Object dispatch(Object value, Continuation continuation);
}
