/*
 * Pairs an annotated string with the offset mapping that goes with it, as an immutable value whose
 * equality, hash and text form all use both fields.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

/**
 * The data class that holds transformed text and offset mapping.
 */
public final class TransformedText {
    public final AnnotatedString text;
    public final OffsetMapping offsetMapping;

    public TransformedText(AnnotatedString text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if (this != other) {
            if (!(other instanceof TransformedText)) {
                return false;
            }
            TransformedText transformedText = (TransformedText) other;
            // Equal only when both the text and the offset mapping match; the text goes through
            // Kotlin's null-tolerant areEqual.
            if (!Intrinsics.areEqual(this.text, transformedText.text) || !this.offsetMapping.equals(transformedText.offsetMapping)) {
                z = false;
            }
            return z;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Text hash times 31 plus mapping hash, e.g. hashes 2 and 5 give 67, so equal instances
        // hash alike.
        return (this.text.hashCode() * 31) + this.offsetMapping.hashCode();
    }

    @Override
    public final String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ")";
    }
}
