/*
 * Wraps an Android KeyEvent so that holders compare, hash and print by the wrapped event.
 * Intrinsics.areEqual treats two null events as equal.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;

public final class KeyEventHolder {
    public final KeyEvent nativeKeyEvent;

    public KeyEventHolder(KeyEvent keyEvent) {
        this.nativeKeyEvent = keyEvent;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof KeyEventHolder) {
            KeyEvent keyEvent = ((KeyEventHolder) other).nativeKeyEvent;
            KeyEvent keyEvent2 = this.nativeKeyEvent;
            return Intrinsics.areEqual(keyEvent2, keyEvent);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // If the wrapped event is null, this call throws NullPointerException.
        return this.nativeKeyEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.nativeKeyEvent + ")";
    }
}
