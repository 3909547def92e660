/*
 * Holds one parsed result: four flags (detected, kernelSu, apatch, magisk), a method string and a
 * list of findings. Field references never change after construction, and equality is by value, so
 * two instances with the same flags, method text and findings content are equal and give the same
 * hash. toString prints every field in declaration order.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

public final class ParsedKernelRootContent {
    public final boolean detected;
    public final boolean kernelSu;
    public final boolean apatch;
    public final boolean magisk;
    public final String method;
    public final ArrayList findings;

    public ParsedKernelRootContent(boolean detected, boolean kernelSu, boolean apatch, boolean magisk, String method, ArrayList findings) {
        this.detected = detected;
        this.kernelSu = kernelSu;
        this.apatch = apatch;
        this.magisk = magisk;
        this.method = method;
        this.findings = findings;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ParsedKernelRootContent)) {
            return false;
        }
        ParsedKernelRootContent other = (ParsedKernelRootContent) object;
        // Flags are checked first, then method and findings by content; this instance's method and
        // findings must be non-null here.
        return this.detected == other.detected && this.kernelSu == other.kernelSu && this.apatch == other.apatch && this.magisk == other.magisk && this.method.equals(other.method) && this.findings.equals(other.findings);
    }

    @Override
    public final int hashCode() {
        // Each HashUtils.combine call takes the running hash, the multiplier 31 and the next
        // field, from kernelSu through method; the findings hash is added after the chain.
        int hashCode = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(Boolean.hashCode(this.detected) * 31, 31, this.kernelSu), 31, this.apatch), 31, this.magisk), 31, this.method);
        ArrayList findings = this.findings;
        return findings.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParsedKernelRootContent(detected=");
        sb.append(this.detected);
        sb.append(", kernelSu=");
        sb.append(this.kernelSu);
        sb.append(", apatch=");
        // Appends apatch, the magisk label, magisk and the method label.
        FieldAppender.appendPair(sb, this.apatch, ", magisk=", this.magisk, ", method=");
        // Finishes the text, giving for example ParsedKernelRootContent(detected=true,
        // kernelSu=false, apatch=false, magisk=true, method=..., findings=[]).
        return sb.append(this.method).append(", findings=").append(this.findings).append(")").toString();
    }
}
