/*
 * Holds one certificate's details as text fields plus a position number and a signing-type code,
 * all set once in the constructor and never changed. Equality, hashing and the printed form each
 * use every field, so two instances built from the same values compare equal and hash alike.
 */
package com.studio.duckdetector;

public final class CertificateData {

    public final int index;
    public final String type;
    public final String subject;
    public final String issuer;
    public final String serialNumber;
    public final String validFrom;
    public final String validUntil;
    public final String signatureAlgorithm;
    public final String publicKey;
    /**
     * Stored as a raw int code, and any value is kept and compared, though only 1, 2 and 3 get a
     * name when printed.
     */
    public final int signingType;

    public CertificateData(
            int index,
            String type,
            String subject,
            String issuer,
            String serialNumber,
            String validFrom,
            String validUntil,
            String signatureAlgorithm,
            String publicKey,
            int signingType
    ) {
        this.index = index;
        this.type = type;
        this.subject = subject;
        this.issuer = issuer;
        this.serialNumber = serialNumber;
        this.validFrom = validFrom;
        this.validUntil = validUntil;
        this.signatureAlgorithm = signatureAlgorithm;
        this.publicKey = publicKey;
        this.signingType = signingType;
    }

    /**
     * Only type is compared in a null-tolerant way. The other strings are dereferenced on this
     * object, so a null there throws NullPointerException, while a null on the other object just
     * yields false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CertificateData)) return false;
        CertificateData c = (CertificateData) other;
        return index == c.index
                && java.util.Objects.equals(type, c.type)
                && subject.equals(c.subject)
                && issuer.equals(c.issuer)
                && serialNumber.equals(c.serialNumber)
                && validFrom.equals(c.validFrom)
                && validUntil.equals(c.validUntil)
                && signatureAlgorithm.equals(c.signatureAlgorithm)
                && publicKey.equals(c.publicKey)
                && signingType == c.signingType;
    }

    /**
     * Folds the fields in the same order equals checks them, using the multiply-by-31 step, so
     * equal objects always get equal hashes. A null type counts as 0, but every other string field
     * must be non-null here.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(index);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + subject.hashCode();
        result = 31 * result + issuer.hashCode();
        result = 31 * result + serialNumber.hashCode();
        result = 31 * result + validFrom.hashCode();
        result = 31 * result + validUntil.hashCode();
        result = 31 * result + signatureAlgorithm.hashCode();
        result = 31 * result + publicKey.hashCode();
        result = 31 * result + Integer.hashCode(signingType);
        return result;
    }

    @Override
    public final String toString() {
        // signingType: 1 = GOOGLE, 2 = AOSP, 3 = FACTORY, anything else prints as "null"
        String signingTypeName = signingType != 1
                ? signingType != 2
                ? signingType != 3 ? "null" : "FACTORY" : "AOSP" : "GOOGLE";
        // Values are concatenated as they are, so a null string field prints as the word null.
        return "CertificateData(index=" + index
                + ", type=" + type
                + ", subject=" + subject
                + ", issuer=" + issuer
                + ", serialNumber=" + serialNumber
                + ", validFrom=" + validFrom
                + ", validUntil=" + validUntil
                + ", signatureAlgorithm=" + signatureAlgorithm
                + ", publicKey=" + publicKey
                + ", signingType=" + signingTypeName
                + ")";
    }
}
