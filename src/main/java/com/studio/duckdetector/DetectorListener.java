/*
 * Callback interface for detector events, whose dispatch passes getResult and the given argument
 * to a two-argument function.
 */
package com.studio.duckdetector;

import kotlin.jvm.functions.Function2;

public interface DetectorListener {
    void onException(Object error);

    void onEvent(int code, Object data);

    /**
     * Default is a no-op.
     */
    default void onStart() {
    }

    void onProgress(int current, int total);

    void onFinish();

    void onClose();

    void onValue(int index, Object value);

    void onRange(int start, int end, int step);

    default void dispatch(Function2 predicate, Object arg) {
        predicate.invoke(getResult(), arg);
    }

    Object getResult();
}
