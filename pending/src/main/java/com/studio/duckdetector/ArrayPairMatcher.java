/*
 * Decides whether an element of one RequestPool's scanRecord matches an element of another's,
 * reading both at indices shifted by one shared offset. The header, errorMessage and matchFlag
 * fields are only stored here.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class ArrayPairMatcher {
    public final ErrorMessage errorMessage;
    public BaseAdapter header;
    public int offset;
    public RequestPool leftItems;
    public RequestPool rightItems;
    public boolean matchFlag;

    public ArrayPairMatcher(ErrorMessage errorMessage, BaseAdapter header, int offset, RequestPool leftItems, RequestPool rightItems, boolean matchFlag) {
        this.errorMessage = errorMessage;
        this.header = header;
        this.offset = offset;
        this.leftItems = leftItems;
        this.rightItems = rightItems;
        this.matchFlag = matchFlag;
    }

    // Items match when they are the same or share the same class.
    public final boolean matchesAt(int leftIndex, int rightIndex) {
        // The same offset is added to both indices, so leftIndex 1 with offset 4 reads slot 5. An
        // element that is not a ContentSpec fails this cast.
        ContentSpec left = (ContentSpec) leftItems.scanRecord[(leftIndex + offset)];
        ContentSpec right = (ContentSpec) rightItems.scanRecord[(offset + rightIndex)];
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls left.equals(right).
        if (!Intrinsics.areEqual(left, right)) {
            if (left.getClass() == right.getClass()) {
                return true;
            }
            return false;
        }
        return true;
    }
}
