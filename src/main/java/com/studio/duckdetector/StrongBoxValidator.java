/*
 * Judges whether the device's StrongBox acts as a secure element, using three kinds of evidence:
 * the attestation level of a freshly generated key, whether a P-384 EC key is refused, and how
 * long key generation and signing take. Limit tests, timing tests and text reasons gather in
 * lists, and any reason marks an anomaly. Every test key uses one alias, which delete is called on
 * after each attempt.
 */
package com.studio.duckdetector;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.List;

/**
 * Validates the device's StrongBox (OversizedChallengeCoroutine variant 1). A StrongBox key lives in
 * a secure element: its attestation says STRONGBOX, it refuses what the element cannot do (an EC
 * key off P-256), and its operations take a secure element's time. A keystore that answers
 * otherwise only claims StrongBox.
 */
public final class StrongBoxValidator {
    private static final String ALIAS = "duck_detector_strongbox_test";
    /** A secure element needs milliseconds for a key or a signature; less is not one. */
    private static final long MIN_GENERATION_NS = 20_000_000L;
    /**
     * Upper bounds only clear the in-range flag; unlike a time under the minimum, a time over them
     * adds no reason.
     */
    private static final long MAX_GENERATION_NS = 10_000_000_000L;
    private static final long MIN_SIGNING_NS = 5_000_000L;
    private static final long MAX_SIGNING_NS = 2_000_000_000L;

    private StrongBoxValidator() {
    }

    public static StrongBoxValidationResult validate(Context context, KeyStore keyStore) {
        // Both API 28 and the strongbox_keystore feature are needed; without them the method
        // returns early with empty lists.
        boolean supported = Build.VERSION.SDK_INT >= 28
                && context.getPackageManager().hasSystemFeature("android.hardware.strongbox_keystore");
        List<LimitTestResult> limits = new ArrayList<>();
        List<StrongBoxTimingResult> timings = new ArrayList<>();
        List<String> reasons = new ArrayList<>();
        if (!supported) {
            return new StrongBoxValidationResult(false, false, limits, timings, true, false, reasons, "No StrongBox on this device");
        }
        // The same random 32 bytes go into the attestation, get signed, and are handed to the
        // certificate parser.
        byte[] challenge = new byte[32];
        new SecureRandom().nextBytes(challenge);
        boolean available = false;
        try {
            // Only generateAttestedKey is timed; 3 ms (3,000,000 ns) falls under the 20 ms minimum
            // and counts as too fast.
            long start = System.nanoTime();
            AlignmentToken.generateAttestedKey(keyStore, ALIAS, true, challenge);
            timings.add(timing("key generation", System.nanoTime() - start, MIN_GENERATION_NS, MAX_GENERATION_NS));
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign((PrivateKey) keyStore.getKey(ALIAS, null));
            signature.update(challenge);
            // The clock starts after initSign and update, so only sign() is held to the 5 ms to 2
            // s window.
            start = System.nanoTime();
            signature.sign();
            timings.add(timing("signing", System.nanoTime() - start, MIN_SIGNING_NS, MAX_SIGNING_NS));
            List<X509Certificate> chain = new ArrayList<>();
            for (Certificate cert : keyStore.getCertificateChain(ALIAS)) chain.add((X509Certificate) cert);
            SecurityLevel level = CertificateUtils.parse(chain, challenge).attestationSecurityLevel;
            // Any level but STRONGBOX, including a null level written as "null", makes this test
            // an anomaly.
            limits.add(new LimitTestResult("Attestation security level", "STRONGBOX", String.valueOf(level),
                    level == SecurityLevel.STRONGBOX, level != SecurityLevel.STRONGBOX));
            // Set only when every step above succeeds; an exception skips the P-384 test and
            // leaves a failure reason.
            available = true;
        } catch (Exception e) {
            reasons.add("StrongBox key generation failed: " + e.getClass().getSimpleName() + ": " + e.getMessage());
        } finally {
            ConcurrencyTestHelper.delete(keyStore, ALIAS);
        }
        if (available) {
            String actual;
            try {
                // A StrongBox is expected to refuse secp384r1, so "accepted" is recorded as an
                // anomaly.
                KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_SIGN)
                        .setAlgorithmParameterSpec(new ECGenParameterSpec("secp384r1")).setDigests(KeyProperties.DIGEST_SHA256);
                StrongBoxSupport.applyStrongBox(builder);
                KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
                generator.initialize(builder.build());
                generator.generateKeyPair();
                actual = "accepted";
            } catch (Exception e) {
                actual = "refused";
            } finally {
                ConcurrencyTestHelper.delete(keyStore, ALIAS);
            }
            limits.add(new LimitTestResult("EC P-384 key", "refused", actual, actual.equals("refused"), !actual.equals("refused")));
        }
        for (LimitTestResult test : limits) {
            if (test.anomalyDetected) reasons.add("StrongBox " + test.testName + ": " + test.actualBehavior + ", expected " + test.expectedBehavior);
        }
        for (StrongBoxTimingResult test : timings) {
            // timingNs / 1000 gives microseconds: 3,000,000 ns reads as 3000 µs.
            if (test.suspiciouslyFast) reasons.add("StrongBox " + test.operationType + " took " + test.timingNs / 1000 + " µs, too fast for a secure element");
        }
        // Any reason, even a generation failure, means an anomaly; the result is marked valid only
        // when available with no reasons.
        boolean anomaly = !reasons.isEmpty();
        return new StrongBoxValidationResult(true, available, limits, timings, available && !anomaly, anomaly, reasons,
                anomaly ? String.join("; ", reasons) : "StrongBox behaves as a secure element");
    }

    private static StrongBoxTimingResult timing(String operation, long ns, long min, long max) {
        return new StrongBoxTimingResult(operation, ns, min, max, ns >= min && ns <= max, ns < min);
    }
}
