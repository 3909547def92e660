/*
 * Immutable value holding one deep detection result as method, type and details strings, with
 * equality that checks each field in turn and a readable toString.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class DeepDetectionItem {
    public final String method;
    public final String type;
    public final String details;

    public DeepDetectionItem(String method, String type, String details) {
        this.method = method;
        this.type = type;
        this.details = details;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeepDetectionItem)) {
            return false;
        }

        var that = (DeepDetectionItem) other;

        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so each
        // field check stays null-tolerant.
        if (!Intrinsics.areEqual(this.method, that.method))
            return false;

        if (!Intrinsics.areEqual(this.type, that.type))
            return false;

        if (!Intrinsics.areEqual(this.details, that.details))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Scales the method hash by 31, mixes in type through HashUtils.combine, then adds the
        // details hash, so every field feeds the result.
        int result = HashUtils.combine(this.method.hashCode() * 31, 31, this.type);
        return this.details.hashCode() + result;
    }

    @Override
    public String toString() {
        // Produces text shaped like DeepDetectionItem(method=…, type=…, details=…) from the
        // literal pieces and field values.
        return StringBuilders.finish(ToStringBuilder.start("DeepDetectionItem(method=", this.method, ", type=", this.type, ", details="), this.details, ")");
    }
}
