package com.studio.duckdetector;

/**
 * Stand-in for Compose's MutableVector: the backing array and how many of its slots are in use.
 */
public final class RequestPool {
    public Object[] content;
    public int size;

    public RequestPool(Object[] content) {
        this.content = content;
    }
}
