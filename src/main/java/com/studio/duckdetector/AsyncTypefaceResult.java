/*
 * Wraps one result object in a value type whose equality, hash and text depend only on that
 * object.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class AsyncTypefaceResult {
    public final Object result;

    @Override
    public final boolean equals(Object o) {
        if (o instanceof AsyncTypefaceResult) {
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
            if (Intrinsics.areEqual(result, ((AsyncTypefaceResult) o).result)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = result;
        // A null result hashes to 0, which keeps hashCode consistent with equals.
        return obj == null ? 0 : obj.hashCode();
    }

    @Override
    public final String toString() {
        return "AsyncTypefaceResult(result=" + result + ")";
    }

    public AsyncTypefaceResult(Object result) {
        this.result = result;
    }
}
