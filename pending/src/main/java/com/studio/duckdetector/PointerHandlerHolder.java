/*
 * A shared, stateless pointer input handler whose invoke ignores both arguments and returns the
 * constant TransferCurve.flag01.
 */
package com.studio.duckdetector;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandlerHolder implements PointerInputEventHandler {
    public static final PointerHandlerHolder INSTANCE = new PointerHandlerHolder();

    @Override
    public final Object invoke(CoroutineScopeHolder coroutineScopeHolder, ResultListener resultListener) {
        return TransferCurve.flag01;
    }
}
