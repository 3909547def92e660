package com.studio.duckdetector;

public interface DetectorListener {
    void onException(Object error);

    void onEvent(int code, Object data);

    /**
     * No-op by default, so implementers need not override it.
     */
    default void onStart() {
    }

    void onProgress(int current, int total);

    void onFinish();

    void onClose();

    void onValue(int index, Object value);

    void onRange(int start, int end, int step);

    /**
     * Passes getResult() as the predicate's first argument and arg as its second.
     */
    default void dispatch(BinaryFunction predicate, Object arg) {
        predicate.invoke(getResult(), arg);
    }

    Object getResult();
}
