/*
 * Holds an original annotated string, a replaceable substitution, a flag for which one is shown,
 * and an optional layout cache. It defines value equality, hashing and text output over all four
 * fields. The original is final, while the other three fields are public and mutable.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class TextSubstitutionState {
    public final AnnotatedString original;
    public AnnotatedString substitution;
    public boolean isShowingSubstitution;
    public TextLayoutCache layoutCache;

    /**
     * New instances start with the original shown and no cached layout.
     */
    public TextSubstitutionState(AnnotatedString annotatedString, AnnotatedString annotatedString2) {
        this.original = annotatedString;
        this.substitution = annotatedString2;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        // The same reference returns true straight away. Otherwise, every one of the four fields
        // must match.
        if (this != obj) {
            if (obj instanceof TextSubstitutionState) {
                TextSubstitutionState textSubstitutionState = (TextSubstitutionState) obj;
                // The original is compared with equals. Substitution and layoutCache use
                // Intrinsics.areEqual, so two nulls count as equal.
                if (!this.original.equals(
                        textSubstitutionState.original) || !Intrinsics.areEqual(
                        this.substitution, textSubstitutionState.substitution) || this.isShowingSubstitution != textSubstitutionState.isShowingSubstitution || !Intrinsics.areEqual(
                        this.layoutCache, textSubstitutionState.layoutCache)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Folds original, then substitution, then the flag in order, with a factor of 31 between
        // the steps.
        int combine = HashUtils.combine(
                (this.substitution.hashCode() + (this.original.hashCode() * 31)) * 31, 31,
                this.isShowingSubstitution);
        TextLayoutCache cache = this.layoutCache;
        // A missing layout cache adds 0, so it hashes like any cache whose hashCode is 0.
        return combine +
                (cache ==
                        null ? 0 : cache
                        .hashCode());
    }

    @Override
    public final String toString() {
        // Prints all four fields in declaration order.
        return
                "TextSubstitutionValue(original=" + this.original + ", substitution=" + this.substitution + ", isShowingSubstitution=" + this.isShowingSubstitution + ", layoutCache=" + this.layoutCache + ")";
    }
}
