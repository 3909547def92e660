package com.studio.duckdetector;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stands in for kotlinx.coroutines' {@code Flow.first()} as a static call that takes its
 * continuation explicitly: the decompiled Kotlin state machines pass {@code this}, which Kotlin
 * source cannot do for a real suspend function, so this hands the call on to {@link FlowKt#first}.
 */
public final class Streams {
    private Streams() {
    }

    public static Object first(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }
}
