/*
 * Holds four long corner values in start/end order and gives them value semantics: field-by-field
 * equality, a hash built from all four, and a copy that replaces values selectively. Fields are
 * final, so copy is the only way to get changed corners.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class RoundedCorners {
    public final long topStart;
    public final long topEnd;
    public final long bottomEnd;
    public final long bottomStart;

    public RoundedCorners(long topStart, long topEnd, long bottomEnd, long bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof RoundedCorners)) return false;
        RoundedCorners that = (RoundedCorners) other;
        // All four fields must match; the first mismatch returns false.
        if (!Intrinsics.areEqual(this.topStart, that.topStart)) return false;
        if (!Intrinsics.areEqual(this.topEnd, that.topEnd)) return false;
        if (!Intrinsics.areEqual(this.bottomEnd, that.bottomEnd)) return false;
        if (!Intrinsics.areEqual(this.bottomStart, that.bottomStart)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int description = Helper.description;
        // The topStart hash times 31 seeds the chain, then topEnd and bottomEnd are folded in
        // through HashUtils.combine with 31; bottomStart's hash is added last.
        int result = HashUtils.combine(HashUtils.combine(Long.hashCode(this.topStart) * 31, 31, this.topEnd), 31, this.bottomEnd);
        return Long.hashCode(this.bottomStart) + result;
    }

    public final RoundedCorners copy(long topStart, long topEnd, long bottomEnd, long bottomStart) {
        // An argument of 16L keeps the current field and any other value replaces it, so copy(16L,
        // 5L, 16L, 16L) changes only topEnd to 5.
        long newTopStart = (topStart == 16L ? this.topStart : topStart);
        long newTopEnd = (topEnd == 16L ? this.topEnd : topEnd);
        long newBottomEnd = (bottomEnd == 16L ? this.bottomEnd : bottomEnd);
        long newBottomStart = (bottomStart == 16L ? this.bottomStart : bottomStart);
        return new RoundedCorners(newTopStart, newTopEnd, newBottomEnd, newBottomStart);
    }


}
