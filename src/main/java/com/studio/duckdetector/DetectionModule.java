package com.studio.duckdetector;

import android.content.Context;

import kotlin.coroutines.Continuation;

/**
 * One check of the scan list (DuckCheckRunner.checkSteps). scan is the compiled form of a Kotlin
 * {@code suspend fun scan(context): DetectorResult}: the continuation comes last and the result is
 * returned as Object, so a check that never suspends returns its DetectorResult directly.
 */
public interface DetectionModule {
    String getName();

    /**
     * A caller must check the result for Kotlin's COROUTINE_SUSPENDED marker before casting it to
     * DetectorResult.
     */
    Object scan(Context context, Continuation continuation);
}
