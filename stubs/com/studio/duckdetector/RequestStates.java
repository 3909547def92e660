package com.studio.duckdetector;

/**
 * Stand-in for Compose's VectorConverters: NEVER_BEEN_LOADED is Float.VectorConverter, the one
 * the infinite transition's float states use.
 */
public final class RequestStates {
    public static final RequestState NEVER_BEEN_LOADED = new RequestState() {
    };

    private RequestStates() {
    }
}
