package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;

public final class KeyEventHolder {
    public final KeyEvent flag01;

    public KeyEventHolder(KeyEvent keyEvent) {
        this.flag01 = keyEvent;
    }

    /**
     * Equality and hash follow the wrapped KeyEvent, so two holders match only when their events
     * are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof KeyEventHolder) {
            KeyEvent keyEvent = ((KeyEventHolder) other).flag01;
            KeyEvent keyEvent2 = this.flag01;
            return Intrinsics.areEqual(keyEvent2, keyEvent);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.flag01.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.flag01 + ")";
    }
}
