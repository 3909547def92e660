/*
 * Touch modifier node that forwards each dispatched TouchEvent unchanged to its delegate, which
 * must be assigned first.
 */
package com.studio.duckdetector;

public final class PointerInputNode extends BaseHandler implements TouchInputModifier {
    public Transformer delegate;

    @Override
    public final void dispatchEvent(TouchEvent pointerEvent) {
        this.delegate.transform(pointerEvent);
    }
}
