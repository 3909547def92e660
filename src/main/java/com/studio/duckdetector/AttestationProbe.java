package com.studio.duckdetector;

import java.security.Key;
import java.security.KeyStore;
import java.security.cert.Certificate;

/**
 * Keystore getKey probe (DetectorCheckLambda case 7): asks the Android Keystore for an alias that
 * was never stored. The keystore answers with no key and no chain (getKeyResult 1, native); an
 * interceptor that answers for every alias hands back a key or a chain (2, hook); an exception on
 * the lookup is 3. A probe that cannot run at all is 4, set by the lambda.
 */
public final class AttestationProbe {
    private AttestationProbe() {
    }

    public static DetectionResult probe() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The Android Keystore must be loaded before any lookup. A failure here propagates to the
        // caller instead of becoming result 3.
        keyStore.load(null);
        // The nanoTime suffix gives each call a fresh alias, so a real keystore has nothing stored
        // under it.
        String alias = "duck_detector_absent_" + System.nanoTime();
        try {
            Key key = keyStore.getKey(alias, null);
            Certificate[] chain = keyStore.getCertificateChain(alias);
            // Only a null key together with a null chain counts as native. A key or a chain alone
            // is reported as a hook.
            if (key == null && chain == null) {
                return new DetectionResult(false, true, false, "getKey(" + alias + ") returned null, as the keystore does", 1, null);
            }
            return new DetectionResult(true, false, true, "getKey answered for an alias that was never stored: key="
                    + (key != null ? key.getAlgorithm() : null) + ", chain=" + (chain != null ? chain.length : 0), 2, null);
        } catch (Exception e) {
            return new DetectionResult(false, false, false, "getKey threw on an absent alias", 3,
                    e.getClass().getSimpleName() + ": " + e.getMessage());
        }
    }
}
