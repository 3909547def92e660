package com.studio.duckdetector;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stands in for the static helper behind kotlinx.coroutines' {@code launch} as the decompiled
 * callers write it: {@code launch(scope, context, block, mask)}, the shape of the synthetic
 * {@code launch$default} without its start argument. javac cannot see that helper, so this hands
 * the call on to the real {@link BuildersKt#launch}.
 */
public final class TaskLauncher {
    private TaskLauncher() {
    }

    /** The callers pass null for a defaulted context; the start is always the default one. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // The mask is ignored; only a null context becomes the default.
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
