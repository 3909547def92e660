package com.studio.duckdetector;

import kotlin.Result;

/**
 * Stand-in for Kotlin's {@code Result.exceptionOrNull()} on a boxed result value, which Java cannot
 * call by its compiled name: the decompiled runCatching blocks hold the value of
 * {@code ResultKt.createFailure(e)} or the block's own result.
 */
public final class ResultSupport {
    private ResultSupport() {
    }

    public static Throwable exceptionOrNull(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }
}
