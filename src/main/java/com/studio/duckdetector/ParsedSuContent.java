/*
 * Holds one parsed su result as a value object: a RootStatus, a selfContext string and five
 * ArrayList fields. The constructor keeps the given list references as they are, so their contents
 * stay open to change through other references. equals, hashCode and toString each cover all seven
 * fields.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ParsedSuContent {
    public final RootStatus rootStatus;
    public final ArrayList suBinaries;
    public final ArrayList selinuxFindings;
    public final String selfContext;
    public final ArrayList securityImpacts;
    public final ArrayList detectionMethods;
    public final ArrayList scanSummary;

    public ParsedSuContent(
            RootStatus rootStatus,
            ArrayList suBinaries,
            ArrayList selinuxFindings,
            String selfContext,
            ArrayList securityImpacts,
            ArrayList detectionMethods,
            ArrayList scanSummary
    ) {
        // Fields are assigned exactly as passed, with no null checks or defensive copies.
        this.rootStatus = rootStatus;
        this.suBinaries = suBinaries;
        this.selinuxFindings = selinuxFindings;
        this.selfContext = selfContext;
        this.securityImpacts = securityImpacts;
        this.detectionMethods = detectionMethods;
        this.scanSummary = scanSummary;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParsedSuContent)) {
            return false;
        }
        final ParsedSuContent that = (ParsedSuContent) other;
        // rootStatus is compared by reference, while the lists are compared by content through
        // equals. selfContext goes through Intrinsics.areEqual, so two null contexts count as
        // equal.
        return rootStatus == that.rootStatus
                && suBinaries.equals(that.suBinaries)
                && selinuxFindings.equals(that.selinuxFindings)
                && Intrinsics.areEqual(selfContext, that.selfContext)
                && securityImpacts.equals(that.securityImpacts)
                && detectionMethods.equals(that.detectionMethods)
                && scanSummary.equals(that.scanSummary);
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with rootStatus times 31, then folds in the remaining fields through
        // HashUtils in declaration order. scanSummary's hash is added last with no further
        // multiply.
        int hash = rootStatus.hashCode() * 31;
        hash = HashUtils.combineValue(this.suBinaries, hash, 31);
        hash = HashUtils.combine(HashUtils.combineValue(this.selinuxFindings, hash, 31), 31, selfContext);
        hash = HashUtils.combineValue(this.securityImpacts, hash, 31);
        hash = HashUtils.combineValue(this.detectionMethods, hash, 31);
        return hash + scanSummary.hashCode();
    }

    @Override
    public final String toString() {
        // String concatenation prints a null selfContext as the text null.
        return "ParsedSuContent(rootStatus=" + rootStatus
                + ", suBinaries=" + suBinaries
                + ", selinuxFindings=" + selinuxFindings
                + ", selfContext=" + selfContext
                + ", securityImpacts=" + securityImpacts
                + ", detectionMethods=" + detectionMethods
                + ", scanSummary=" + scanSummary
                + ")";
    }
}
