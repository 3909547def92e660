package com.studio.duckdetector;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Stands in for kotlinx.coroutines' {@code coroutineScope { }} as a static call that takes its
 * continuation explicitly, as the decompiled state machines pass {@code this}; it hands the call
 * on to the real one.
 */
public final class ScopeRunner {
    private ScopeRunner() {
    }

    public static Object runInScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
