/*
 * Holds the key properties of one attested key: algorithm, size, purposes, digests, padding, EC
 * curve and RSA public exponent. It gives them value equality, a matching hash and a readable
 * string. The constructor stores the three list references as given, so later changes to those
 * lists show up in this object's equality and hash.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AttestationKeyProperties {
    public final KeyAlgorithm algorithm;
    public final Integer keySize;
    public final ArrayList purposes;
    public final ArrayList digests;
    public final ArrayList padding;
    public final EcCurve ecCurve;
    public final Long rsaPublicExponent;

    public AttestationKeyProperties(KeyAlgorithm algorithm, Integer keySize, ArrayList purposes, ArrayList digests, ArrayList padding, EcCurve ecCurve, Long rsaPublicExponent) {
        this.algorithm = algorithm;
        this.keySize = keySize;
        this.purposes = purposes;
        this.digests = digests;
        this.padding = padding;
        this.ecCurve = ecCurve;
        this.rsaPublicExponent = rsaPublicExponent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AttestationKeyProperties)) return false;
        AttestationKeyProperties attestationKeyProperties = (AttestationKeyProperties) other;
        // Enum fields compare by identity, boxed numbers go through Intrinsics.areEqual, and the
        // lists compare element by element in order, so the same purposes listed in a different
        // order count as unequal.
        return this.algorithm == attestationKeyProperties.algorithm
                && Intrinsics.areEqual(this.keySize, attestationKeyProperties.keySize)
                && this.purposes.equals(attestationKeyProperties.purposes)
                && this.digests.equals(attestationKeyProperties.digests)
                && this.padding.equals(attestationKeyProperties.padding)
                && this.ecCurve == attestationKeyProperties.ecCurve
                && Intrinsics.areEqual(this.rsaPublicExponent, attestationKeyProperties.rsaPublicExponent);
    }

    @Override
    public final int hashCode() {
        KeyAlgorithm keyAlgorithm = this.algorithm;
        // Each nullable field contributes 0 when absent, so with a null algorithm and null keySize
        // the seed reaching the purposes step is (0 + 0) * 31 = 0.
        int iHashCode = (keyAlgorithm == null ? 0 : keyAlgorithm.hashCode()) * 31;
        Integer num = this.keySize;
        // The lists are folded in the order purposes, digests, padding, each step taking the
        // running value and 31, which keeps the order in line with the field order equals checks.
        int iCombine = HashUtils.combineValue(this.padding, HashUtils.combineValue(this.digests, HashUtils.combineValue(this.purposes, (iHashCode + (num == null ? 0 : num.hashCode())) * 31, 31), 31), 31);
        EcCurve ecCurve = this.ecCurve;
        int iHashCode2 = (iCombine + (ecCurve == null ? 0 : ecCurve.hashCode())) * 31;
        Long l = this.rsaPublicExponent;
        // The last field is added without a final multiply by 31.
        return iHashCode2 + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as "null" and the lists use ArrayList's bracketed form, such as "[a,
        // b]".
        return "AttestationKeyProperties(algorithm=" + this.algorithm + ", keySize=" + this.keySize + ", purposes=" + this.purposes + ", digests=" + this.digests + ", padding=" + this.padding + ", ecCurve=" + this.ecCurve + ", rsaPublicExponent=" + this.rsaPublicExponent + ')';
    }
}
