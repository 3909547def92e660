package com.studio.duckdetector;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Stand-in for Compose's SuspendingPointerInputModifierNodeImpl (what Modifier.pointerInput
 * builds, as DuckDetectorController, still in pending, calls it with its two keys and handler):
 * the node is the scope its handler runs in (DetectorSuspendLambda2 body 10). The plain renderer
 * delivers no pointer events to modifier nodes.
 */
public final class SetValue extends BaseHandler {
    public final Object key1;
    public final Object key2;
    private final PointerInputEventHandler pointerInputEventHandler;

    public SetValue(Object key1, Object key2, PointerInputEventHandler pointerInputEventHandler) {
        this.key1 = key1;
        this.key2 = key2;
        this.pointerInputEventHandler = pointerInputEventHandler;
    }

    public PointerInputEventHandler getPointerInputEventHandler() {
        return pointerInputEventHandler;
    }
}
