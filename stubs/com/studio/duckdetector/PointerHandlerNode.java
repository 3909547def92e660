package com.studio.duckdetector;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Stand-in for Compose's SuspendingPointerInputModifierNodeImpl as DetectorSuspendLambda2 body 10
 * reads it: the node is the scope its handler runs in. The plain renderer delivers no pointer
 * events, so nothing implements it yet.
 */
public interface PointerHandlerNode {
    PointerInputEventHandler getPointerInputEventHandler();
}
