package com.studio.duckdetector;

import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;

/**
 * Signature/certificate key match (KeyStoreTestTask's last label): a signature made with the key
 * that the keystore hands back must verify against the public key of that key's attested
 * certificate. A keystore that swaps in another certificate chain fails here. getKeyResult says
 * what getKey returned (1 null, 2 a key object, 3 an exception).
 * The first commit only calls this test; its body is written from its name and result type.
 */
public final class SignatureTestHelper {
    private SignatureTestHelper() {
    }

    public static DetectionResult signatureTest(KeyStore keyStore, boolean strongBox) throws Exception {
        // A nanoTime suffix gives each run its own alias, so a key left from an earlier run is
        // never picked up.
        String alias = "duck_detector_signature_" + System.nanoTime();
        try {
            AlignmentToken.generateAttestedKey(keyStore, alias, strongBox, ("signature_" + System.nanoTime()).getBytes());
            Key key;
            try {
                key = keyStore.getKey(alias, null);
            } catch (Exception e) {
                // A throw is reported as result code 3, with the exception's class and message as
                // detail.
                return new DetectionResult(true, false, true, "getKey threw for a generated key", 3,
                        e.getClass().getSimpleName() + ": " + e.getMessage());
            }
            // instanceof is false for null too, so a null key and a key that is not private both
            // give code 1.
            if (!(key instanceof PrivateKey)) {
                return new DetectionResult(true, false, true, "getKey returned no private key for a generated key", 1, null);
            }
            Certificate cert = keyStore.getCertificate(alias);
            boolean matches = ConcurrencyTestHelper.signsFor((PrivateKey) key, cert, "DuckDetector_SignatureTest".getBytes());
            // All three flags turn on the match alone.
            return new DetectionResult(!matches, matches, !matches, matches
                    ? "Signature verifies against the attested certificate"
                    : "Signature does not verify against the attested certificate: the chain belongs to another key", 2, null);
        } finally {
            // The alias is deleted on every path, including the early returns and a thrown
            // exception.
            ConcurrencyTestHelper.delete(keyStore, alias);
        }
    }
}
