/*
 * Extends ResultListener with calls to collect an object, complete it and handle errors.
 */
package com.studio.duckdetector;

public interface Collector extends ResultListener {
    TextFilter collect(Object obj, CollectCallback scanCallback);

    void complete(Object obj);

    boolean handleError(Throwable th);
}
