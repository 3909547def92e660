/*
 * Immutable value record holding one certificate's subject, issuer, serial number, validity bounds
 * and algorithm names as text, plus an optional key size. Equality, hashing and the string form
 * all cover the same eight fields, so two instances with matching field values behave as one key
 * in hash-based sets and maps.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class CertificateInfo {
    public final String subject;
    public final String issuer;
    public final String serialNumber;
    public final String notBefore;
    public final String notAfter;
    public final String signatureAlgorithm;
    public final String publicKeyAlgorithm;
    /**
     * The only nullable field by design; it is the one field that equals and hashCode handle null
     * for explicitly.
     */
    public final Integer keySize;

    public CertificateInfo(String subject, String issuer, String serialNumber, String notBefore, String notAfter, String signatureAlgorithm, String publicKeyAlgorithm, Integer keySize) {
        this.subject = subject;
        this.issuer = issuer;
        this.serialNumber = serialNumber;
        this.notBefore = notBefore;
        this.notAfter = notAfter;
        this.signatureAlgorithm = signatureAlgorithm;
        this.publicKeyAlgorithm = publicKeyAlgorithm;
        this.keySize = keySize;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CertificateInfo) {
                CertificateInfo certificateInfo = (CertificateInfo) o;
                // Each String field of this instance must be non-null, because equals is called on
                // it directly. keySize goes through Intrinsics.areEqual instead, which treats two
                // nulls as equal.
                if (subject.equals(certificateInfo.subject) && issuer.equals(certificateInfo.issuer) && serialNumber.equals(certificateInfo.serialNumber) && notBefore.equals(certificateInfo.notBefore) && notAfter.equals(certificateInfo.notAfter) && signatureAlgorithm.equals(certificateInfo.signatureAlgorithm) && publicKeyAlgorithm.equals(certificateInfo.publicKeyAlgorithm) && Intrinsics.areEqual(keySize, certificateInfo.keySize)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal instances get equal hashes. A null keySize adds
        // 0 rather than failing.
        return HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(subject.hashCode() * 31, 31, issuer), 31, serialNumber), 31, notBefore), 31, notAfter), 31, signatureAlgorithm), 31, publicKeyAlgorithm) + (keySize == null ? 0 : keySize.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = ToStringBuilder.start("CertificateInfo(subject=", subject, ", issuer=", issuer, ", serialNumber=");
        StringBuilders.appendPair(sb, serialNumber, ", notBefore=", notBefore, ", notAfter=");
        StringBuilders.appendPair(sb, notAfter, ", signatureAlgorithm=", signatureAlgorithm, ", publicKeyAlgorithm=");
        sb.append(publicKeyAlgorithm);
        sb.append(", keySize=");
        // StringBuilder.append(Object) writes a null keySize as "null", so the output ends with ",
        // keySize=null)".
        sb.append(keySize);
        sb.append(")");
        return sb.toString();
    }
}
