package com.studio.duckdetector;

import kotlin.KotlinNothingValueException;

/**
 * Stands in for the {@code throw new KotlinNothingValueException()} that Kotlin emits after a call
 * that returns Nothing; the decompiled code spells it as a call.
 */
public final class FailureSignal {
    private FailureSignal() {
    }

    public static void raise() {
        throw new KotlinNothingValueException();
    }
}
