/*
 * Holds a piece of text, a selection packed into a single long, and the Android TextClassification
 * for that text. Equality, hashing and the string form all cover these three fields together.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

import android.view.textclassifier.TextClassification;

public final class TextClassificationResult {

    public final CharSequence text;
    /**
     * The selection is stored as one primitive long and is only turned into readable form by
     * SelectionRange.format in toString.
     */
    public final long selection;

    public final TextClassification textClassification;

    public TextClassificationResult(CharSequence charSequence, long selection, TextClassification textClassification) {
        this.text = charSequence;
        this.selection = selection;
        this.textClassification = textClassification;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextClassificationResult)) {
            return false;
        }
        TextClassificationResult textClassificationResult = (TextClassificationResult)other;
        // Intrinsics.areEqual treats two nulls as equal, so equals tolerates null fields and
        // compares the CharSequence with its own equals.
        if (!Intrinsics.areEqual(this.text, textClassificationResult.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selection, textClassificationResult.selection)) {
            return false;
        }
        return Intrinsics.areEqual(this.textClassification, textClassificationResult.textClassification);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, hashing calls hashCode on text and textClassification directly, so it
        // needs both to be non-null.
        int i = this.text.hashCode() * 31;
        int hashBase = SelectionRange.hashBase;
        int combined = HashUtils.combine(i, 31, this.selection);
        return this.textClassification.hashCode() + combined;
    }

    @Override
    public final String toString() {
        CharSequence charSequence = this.text;
        // Formatting the selection this way prints it as a range rather than as the raw long.
        String selectionText = SelectionRange.format(this.selection);
        TextClassification textClassification = this.textClassification;
        StringBuilder sb = new StringBuilder();
        sb.append("TextClassificationResult(text=");
        sb.append(charSequence);
        sb.append(", selection=");
        sb.append(selectionText);
        sb.append(", textClassification=");
        sb.append(textClassification);
        sb.append(')');
        return sb.toString();
    }
}
