/*
 * Holds the outcome of a policy analysis as an immutable set of eleven public fields: a policy
 * version and whether it passed, a class count and whether it passed, lists of found, missing and
 * flagged types, two context strings, a level from 1 to 4 and a list of details. equals and
 * hashCode cover every field, and toString prints the level as a name instead of its number.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * The constructor keeps each list reference as given and does not copy it, so later changes
 * through a caller's reference show up here and in equals and hashCode.
 */
public final class PolicyAnalysisResult {
    /**
     * May be null; equals then uses a null-tolerant comparison, and hashCode counts it as 0.
     */
    public final Integer policyVersion;
    public final boolean policyVersionOk;
    public final int classCount;
    public final boolean classCountOk;
    /**
     * equals accepts a null here, but hashCode calls foundClasses.hashCode() directly, so a null
     * list makes hashCode throw.
     */
    public final List foundClasses;
    /**
     * This list, dangerousTypesFound and details are dereferenced directly in equals, hashCode and
     * toString callers, so all three must be non-null.
     */
    public final ArrayList missingClasses;
    public final ArrayList dangerousTypesFound;
    /**
     * Both context strings may be null; equals and hashCode handle null for each.
     */
    public final String processContext;
    public final String contextType;
    public final int policyWeakness;
    public final ArrayList details;

    public PolicyAnalysisResult(
            Integer policyVersion,
            boolean policyVersionOk,
            int classCount,
            boolean classCountOk,
            List foundClasses,
            ArrayList missingClasses,
            ArrayList dangerousTypesFound,
            String processContext,
            String contextType,
            int policyWeakness,
            ArrayList details) {
        this.policyVersion = policyVersion;
        this.policyVersionOk = policyVersionOk;
        this.classCount = classCount;
        this.classCountOk = classCountOk;
        this.foundClasses = foundClasses;
        this.missingClasses = missingClasses;
        this.dangerousTypesFound = dangerousTypesFound;
        this.processContext = processContext;
        this.contextType = contextType;
        this.policyWeakness = policyWeakness;
        this.details = details;
    }

    /**
     * Two results are equal only if all eleven fields match; list fields compare element by
     * element in order, so the same classes in a different order are not equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PolicyAnalysisResult)) return false;
        PolicyAnalysisResult o = (PolicyAnalysisResult) obj;
        if (Intrinsics.areEqual(this.policyVersion, o.policyVersion)
                && this.policyVersionOk == o.policyVersionOk
                && this.classCount == o.classCount
                && this.classCountOk == o.classCountOk
                && Intrinsics.areEqual(this.foundClasses, o.foundClasses)
                && this.missingClasses.equals(o.missingClasses)
                && this.dangerousTypesFound.equals(o.dangerousTypesFound)
                && Intrinsics.areEqual(this.processContext, o.processContext)
                && Intrinsics.areEqual(this.contextType, o.contextType)
                && this.policyWeakness == o.policyWeakness
                && this.details.equals(o.details)) {
            return true;
        }
        return false;
    }

    /**
     * Folds the fields in declaration order, multiplying the running value by 31 between steps, so
     * reordering fields changes the hash; each null field adds 0.
     */
    @Override
    public final int hashCode() {
        Integer version = this.policyVersion;
        int versionHash = HashUtils.combine((version == null ? 0 : version.hashCode()) * 31, 31,
                this.policyVersionOk);
        int countHash = HashUtils.combine(HashUtils.combineValue(this.classCount, versionHash, 31), 31,
                this.classCountOk);
        int foundHash = (this.foundClasses.hashCode() + countHash) * 31;
        int missingHash = HashUtils.combineValue(this.missingClasses, foundHash, 31);
        int dangerousHash = HashUtils.combineValue(this.dangerousTypesFound, missingHash, 31);
        String process = this.processContext;
        int processHash = (dangerousHash + (process == null ? 0 : process.hashCode())) * 31;
        String context = this.contextType;
        // With contextType null, contextHash is just processHash * 31.
        int contextHash = (processHash + (context != null ? context.hashCode() : 0)) * 31;
        int weaknessHash = (Integer.hashCode(this.policyWeakness) + contextHash) * 31;
        return this.details.hashCode() + weaknessHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PolicyAnalysisResult(policyVersion=");
        sb.append(this.policyVersion);
        sb.append(", policyVersionOk=");
        sb.append(this.policyVersionOk);
        sb.append(", classCount=");
        sb.append(this.classCount);
        sb.append(", classCountOk=");
        sb.append(this.classCountOk);
        sb.append(", foundClasses=");
        sb.append(this.foundClasses);
        sb.append(", missingClasses=");
        sb.append(this.missingClasses);
        sb.append(", dangerousTypesFound=");
        sb.append(this.dangerousTypesFound);
        sb.append(", processContext=");
        sb.append(this.processContext);
        sb.append(", contextType=");
        sb.append(this.contextType);
        sb.append(", policyWeakness=");
        // A stored level outside 1 to 4, such as 0 or 5, prints as the text "null" rather than its
        // number.
        int weakness = this.policyWeakness;
        // policyWeakness is stored as a 1-based level: 1 NONE .. 4 SEVERE
        sb.append(weakness != 1 ? weakness != 2 ? weakness != 3 ? weakness != 4 ? "null" : "SEVERE" : "MODERATE" : "MINOR" : "NONE");
        sb.append(", details=");
        sb.append(this.details);
        sb.append(")");
        return sb.toString();
    }
}
