package com.studio.duckdetector;

import java.util.List;

/**
 * The attestationApplicationId of an attested key: the package names and versions of the calling
 * app, and the SHA-256 digests of its signing certificates, as hex.
 */
public final class ApplicationAttestation {
    public final List<String> packages;
    public final List<String> signatureDigests;

    public ApplicationAttestation(List<String> packages, List<String> signatureDigests) {
        this.packages = packages;
        this.signatureDigests = signatureDigests;
    }

    @Override
    public final boolean equals(Object other) {
        // The lists compare element by element in order, so the same packages in another order are
        // not equal. hashCode uses the same two lists.
        return other instanceof ApplicationAttestation
                && packages.equals(((ApplicationAttestation) other).packages)
                && signatureDigests.equals(((ApplicationAttestation) other).signatureDigests);
    }

    @Override
    public final int hashCode() {
        return packages.hashCode() * 31 + signatureDigests.hashCode();
    }

    @Override
    public final String toString() {
        return "ApplicationAttestation(packages=" + packages + ", signatureDigests=" + signatureDigests + ")";
    }
}
