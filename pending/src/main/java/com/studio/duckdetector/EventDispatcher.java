/*
 * Binds a listener to an execution context, forwarding events only when the context's current
 * dispatcher passes a check against this one.
 */
package com.studio.duckdetector;

public final class EventDispatcher {
    public final ExecutionContext target;
    public final ListenerType listener;

    public EventDispatcher(final ExecutionContext target, final ListenerType listener) {
        this.target = target;
        this.listener = listener;
    }

    public final void dispatch(final ContextType event, final ContextType data) {
        // Slot must hold an EventDispatcher or null.
        final EventDispatcher current = (EventDispatcher) target.listener.get();
        if (TransferCurve.throwIoWithMessage(current, this))
            listener.onDispatch(event, data);
    }
}
