/*
 * Measures a wrapped element so it can grow wider than its parent's maximum width, then reports a
 * width capped at that maximum and hands placement to a ScrollMeasurable built from this modifier,
 * the scope, the measured label and the capped width. The four fields are set once in the
 * constructor, and all four define equality, hashing and the string form.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

/**
 * A [LayoutModifier] that lays out its wrapped element for horizontal scrolling.
 */
public final class HorizontalScrollLayoutModifier implements LayoutModifier {

    public final ScrollPosition scrollerPosition;
    public final int cursorOffset;
    public final TransformedText transformedText;
    public final ValueSupplier2 textLayoutResultProvider;

    public HorizontalScrollLayoutModifier(
            ScrollPosition scrollerPosition,
            int cursorOffset,
            TransformedText transformedText,
            ValueSupplier2 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test also returns false for a null argument.
        if (!(o instanceof HorizontalScrollLayoutModifier)) return false;
        HorizontalScrollLayoutModifier that = (HorizontalScrollLayoutModifier) o;
        // The provider is compared with Intrinsics.areEqual, which treats two nulls as equal,
        // while the other two objects are compared with their own equals.
        return scrollerPosition.equals(that.scrollerPosition) &&
                cursorOffset == that.cursorOffset &&
                transformedText.equals(that.transformedText) &&
                Intrinsics.areEqual(textLayoutResultProvider, that.textLayoutResultProvider);
    }

    @Override
    public final int hashCode() {
        // Every field compared in equals feeds the hash, so equal modifiers give equal hashes; a
        // field added to equals must also be added here.
        int result = scrollerPosition.hashCode() * 31;
        int combined = HashUtils.combine(cursorOffset, result, 31);
        result = (transformedText.hashCode() + combined) * 31;
        return textLayoutResultProvider.hashCode() + result;
    }

    @Override
    public final MeasurableSource measure(Domain scope, Segment size, long constraints) {
        long width;
        // Keep the constraints when the child's extent is below the bound; otherwise widen them.
        if (size.measureWidth(ConstraintUtils.maxWidthOf(constraints)) < ConstraintUtils.maxWidthOf(constraints)) {
            width = constraints;
        } else {
            width = ConstraintUtils.clamp(constraints, 0, Integer.MAX_VALUE, 0, 0, 13);
        }

        // The label is measured with whichever constraints were chosen above, so its width can
        // exceed the incoming maximum.
        final LabelInfo placeable = size.measureLabel(width);
        // The reported width is capped at the constraints' maximum width. A placeable type of 500
        // with a maximum of 300 gives 300.
        final int width1 = Math.min(placeable.type, ConstraintUtils.maxWidthOf(constraints));

        // Only the width is capped; the label's height is passed through unchanged.
        return scope.layout(
                width1,
                placeable.height,
                LayoutDefaults.type,
                new ScrollMeasurable(this, scope, placeable, width1)
        );
    }

    @Override
    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + scrollerPosition +
                ", cursorOffset=" + cursorOffset + ", transformedText=" + transformedText +
                ", textLayoutResultProvider=" + textLayoutResultProvider + ")";
    }
}
