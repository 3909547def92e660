/*
 * Keeps an atomic reference that starts out null, plus a ChangeListener. dispatch wraps the holder
 * and a transformer in a SuspendViewLambda task and submits it through Dispatcher.
 */
package com.studio.duckdetector;

import java.util.concurrent.atomic.AtomicReference;

public final class LazyRefHolder {
    public final AtomicReference valueRef;
    public final ChangeListener holder;

    public LazyRefHolder() {
        valueRef = new AtomicReference(null);
        holder = new ChangeListener();
    }

    public static Object dispatch(LazyRefHolder refHolder, Transformer transformer, ResultListener listener) {
        // Throws NullPointerException for a null holder before any task is built.
        refHolder.getClass();
        SuspendView task = new SuspendViewLambda(refHolder, transformer, null);
        return Dispatcher.submit(task, listener);
    }
}
