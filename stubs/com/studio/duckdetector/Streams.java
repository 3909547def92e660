package com.studio.duckdetector;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stands in for kotlinx.coroutines' {@code Flow.first()}, {@code Flow.collect()} and {@code delay()}
 * as static calls that take their continuation explicitly: the decompiled Kotlin state machines pass {@code this}, which Kotlin
 * source cannot do for a real suspend function, so these hand the calls on to the real ones.
 */
public final class Streams {
    private Streams() {
    }

    public static Object first(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }

    public static Object collect(Flow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    public static Object delay(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }
}
