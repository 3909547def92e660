package com.studio.duckdetector;

import kotlin.jvm.functions.Function0;

/**
 * The lazy bodies of AttestationChainVerifier's known root keys: 10 gives the encoded public key
 * of the Google hardware attestation root (the RSA root that AttestationChecker bundles first);
 * 11 and 12 the EC and RSA keys of the AOSP software attestation roots. The first commit holds no
 * bytes for those two, so they are empty and the software roots are known by their subject names
 * (AttestationChainVerifier.softwareRootSubjects) alone.
 */
public final class KeySupplier implements Function0<byte[]> {
    public final int variant;

    public KeySupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final byte[] invoke() {
        // Only variant 10 yields key bytes; every other variant gets a new empty array.
        if (variant == 10) {
            // Depends on loadCertificates keeping the Google root at index 0; a reorder changes
            // the key returned.
            return AttestationChecker.INSTANCE.loadCertificates().get(0).getPublicKey().getEncoded();
        }
        return new byte[0];
    }
}
