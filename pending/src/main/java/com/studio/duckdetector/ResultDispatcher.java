package com.studio.duckdetector;

public interface ResultDispatcher {
    /**
     * Receives the listener with each call, not from the implementation.
     */
    Object dispatch(Object value, ResultListener listener);
}
