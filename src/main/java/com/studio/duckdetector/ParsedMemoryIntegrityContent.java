/*
 * Holds one parsed memory-integrity result as a value object: seven flags, a modified-function
 * count, a method string and a list of findings. The constructor stores each argument as given.
 * The equals, hashCode and toString methods all read every field. Because method and findings are
 * dereferenced, both must be non-null for equals and hashCode not to throw.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

public final class ParsedMemoryIntegrityContent {

    public final boolean detected;
    public final boolean gotPltHook;
    public final boolean inlineHook;
    public final boolean prologueModified;
    public final boolean textSectionModified;
    public final boolean trampoline;
    public final boolean suspiciousJump;
    public final int modifiedFunctionCount;
    public final String method;
    /**
     * Raw list kept by reference, so later changes to it alter this object's equals and hashCode
     * results.
     */
    public final ArrayList findings;

    /**
     * Nothing is validated here, so the count may be any int, including zero or a negative value.
     */
    public ParsedMemoryIntegrityContent(boolean detected, boolean gotPltHook, boolean inlineHook,
                                  boolean prologueModified, boolean textSectionModified, boolean trampoline,
                                  boolean suspiciousJump, int modifiedFunctionCount, String method, ArrayList findings) {
        this.detected = detected;
        this.gotPltHook = gotPltHook;
        this.inlineHook = inlineHook;
        this.prologueModified = prologueModified;
        this.textSectionModified = textSectionModified;
        this.trampoline = trampoline;
        this.suspiciousJump = suspiciousJump;
        this.modifiedFunctionCount = modifiedFunctionCount;
        this.method = method;
        this.findings = findings;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity is checked first. Otherwise every field must match, and findings is compared
        // element by element through ArrayList.equals.
        return this == o || (o instanceof ParsedMemoryIntegrityContent
                && detected == ((ParsedMemoryIntegrityContent) o).detected && gotPltHook == ((ParsedMemoryIntegrityContent) o).gotPltHook && inlineHook == ((ParsedMemoryIntegrityContent) o).inlineHook && prologueModified == ((ParsedMemoryIntegrityContent) o).prologueModified && textSectionModified == ((ParsedMemoryIntegrityContent) o).textSectionModified && trampoline == ((ParsedMemoryIntegrityContent) o).trampoline && suspiciousJump == ((ParsedMemoryIntegrityContent) o).suspiciousJump && modifiedFunctionCount == ((ParsedMemoryIntegrityContent) o).modifiedFunctionCount && method.equals(((ParsedMemoryIntegrityContent) o).method) && findings.equals(((ParsedMemoryIntegrityContent) o).findings));
    }

    @Override
    public final int hashCode() {
        // Seeds with the detected hash times 31, then folds each flag, the count and method
        // through HashUtils, and finally adds the findings hash.
        return findings.hashCode() + HashUtils.combine(HashUtils.combineValue(modifiedFunctionCount, HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(Boolean.hashCode(detected) * 31, 31, gotPltHook), 31, inlineHook), 31, prologueModified), 31, textSectionModified), 31, trampoline), 31, suspiciousJump), 31), 31, method);
    }

    @Override
    public final String toString() {
        // Fields appear in the same order as the constructor parameters.
        return "ParsedMemoryIntegrityContent(detected=" + detected + ", gotPltHook=" + gotPltHook + ", inlineHook=" + inlineHook + ", prologueModified=" + prologueModified + ", textSectionModified=" + textSectionModified + ", trampoline=" + trampoline + ", suspiciousJump=" + suspiciousJump + ", modifiedFunctionCount=" + modifiedFunctionCount + ", method=" + method + ", findings=" + findings + ")";
    }
}
