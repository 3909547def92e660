package com.studio.duckdetector;

import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Pair;

/**
 * Keystore behaviour tests of KeyStoreTestTask labels 1, 2, 4 and 5, each on a key of its own
 * (made as AlignmentToken.generateAttestedKey makes the timing key). Each gives (anomaly, details).
 * The first commit only calls these tests; their bodies are written from their names and result types.
 */
public final class ConcurrencyTestHelper {
    static final int THREADS = 8;
    static final int GENERATIONS = 3;
    /** An attested key needs a trip to the TEE and a certificate signature there; below this no TEE was involved. */
    static final long MIN_GENERATION_NS = 5_000_000L;

    private ConcurrencyTestHelper() {
    }

    static byte[] challenge(String name) {
        // The nanoTime suffix gives each generation a distinct challenge. reuseTest relies on its
        // two challenges differing.
        return (name + "_" + System.nanoTime()).getBytes();
    }

    static void delete(KeyStore keyStore, String alias) {
        try {
            // Cleanup swallows its failures, so a test's result or exception is never replaced by
            // a cleanup error.
            if (keyStore.containsAlias(alias)) keyStore.deleteEntry(alias);
        } catch (Exception ignored) {
        }
    }

    /** Signs data with the key and checks the signature against the public key of its certificate. */
    static boolean signsFor(PrivateKey key, Certificate cert, byte[] data) throws Exception {
        // SHA256withECDSA requires the key to be an EC key.
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(key);
        signer.update(data);
        byte[] signature = signer.sign();
        Signature verifier = Signature.getInstance("SHA256withECDSA");
        verifier.initVerify(cert.getPublicKey());
        verifier.update(data);
        return verifier.verify(signature);
    }

    /** Signs from several threads at once; every signature must verify against the key's certificate. */
    public static Pair<Boolean, String> concurrentKeyTest(KeyStore keyStore, String alias, boolean strongBox) throws Exception {
        AlignmentToken.generateAttestedKey(keyStore, alias, strongBox, challenge("concurrent"));
        try {
            PrivateKey key = (PrivateKey) keyStore.getKey(alias, null);
            Certificate cert = keyStore.getCertificate(alias);
            AtomicInteger verified = new AtomicInteger();
            // Threads add errors concurrently, so the list is synchronized.
            List<String> errors = java.util.Collections.synchronizedList(new ArrayList<>());
            List<Thread> threads = new ArrayList<>();
            for (int i = 0; i < THREADS; i++) {
                // Each thread signs different data, so one thread's signature cannot verify
                // another's.
                byte[] data = ("concurrent_" + i).getBytes();
                Thread thread = new Thread(() -> {
                    try {
                        if (signsFor(key, cert, data)) verified.incrementAndGet();
                    } catch (Exception e) {
                        errors.add(e.getClass().getSimpleName() + ": " + e.getMessage());
                    }
                });
                threads.add(thread);
                thread.start();
            }
            // Every thread is joined before verified is read. join makes each thread's count
            // visible here.
            for (Thread thread : threads) thread.join();
            // Any thread that failed to verify or threw makes this an anomaly, and only the first
            // error is reported. For example: "7/8 concurrent signatures verified; ...".
            boolean anomaly = verified.get() != THREADS;
            return new Pair<>(anomaly, verified.get() + "/" + THREADS + " concurrent signatures verified"
                    + (errors.isEmpty() ? "" : "; " + errors.get(0)));
        } finally {
            delete(keyStore, alias);
        }
    }

    /** After deleteEntry the alias must be gone: no alias, no key, no chain. */
    public static Pair<Boolean, String> deleteTest(KeyStore keyStore, String alias, boolean strongBox) throws Exception {
        AlignmentToken.generateAttestedKey(keyStore, alias, strongBox, challenge("delete"));
        keyStore.deleteEntry(alias);
        boolean listed = keyStore.containsAlias(alias);
        boolean key = keyStore.getKey(alias, null) != null;
        boolean chain = keyStore.getCertificateChain(alias) != null;
        // This removes the entry if it survived, so a failing keystore keeps no leftover key.
        delete(keyStore, alias);
        boolean anomaly = listed || key || chain;
        return new Pair<>(anomaly, anomaly ? "Entry survived deleteEntry: alias " + listed + ", key " + key + ", chain " + chain
                : "Entry removed by deleteEntry");
    }

    /**
     * Generates two keys under one alias with different challenges: the second chain must attest
     * the second challenge, not hand back the first one again.
     */
    public static Pair<Boolean, String> reuseTest(KeyStore keyStore, boolean strongBox) throws Exception {
        // The alias is unique per run, so keys from earlier runs cannot answer for this one.
        String alias = "duck_detector_reuse_" + System.nanoTime();
        byte[] first = challenge("reuse_first");
        byte[] second = challenge("reuse_second");
        try {
            AlignmentToken.generateAttestedKey(keyStore, alias, strongBox, first);
            Certificate firstLeaf = keyStore.getCertificate(alias);
            AlignmentToken.generateAttestedKey(keyStore, alias, strongBox, second);
            Certificate secondLeaf = keyStore.getCertificate(alias);
            byte[] attested = CertificateUtils.expectedHash(
                    ((java.security.cert.X509Certificate) secondLeaf).getExtensionValue(CertificateUtils.KEY_DESCRIPTION_OID));
            // A null from expectedHash also counts as an anomaly, since Arrays.equals(null,
            // second) is false.
            boolean anomaly = secondLeaf.equals(firstLeaf) || !Arrays.equals(attested, second);
            return new Pair<>(anomaly, anomaly ? "Regenerated key kept an earlier attestation" : "Regenerated key attests its own challenge");
        } finally {
            delete(keyStore, alias);
        }
    }

    /** Times the generation of attested keys; the median must show a TEE at work. */
    public static Pair<Boolean, String> timingTest(KeyStore keyStore, String alias, boolean strongBox) throws Exception {
        long[] times = new long[GENERATIONS];
        try {
            // Each generation reuses the alias and replaces the previous key, and the key is
            // deleted once at the end.
            for (int i = 0; i < GENERATIONS; i++) {
                long start = System.nanoTime();
                AlignmentToken.generateAttestedKey(keyStore, alias, strongBox, challenge("timing"));
                times[i] = System.nanoTime() - start;
            }
        } finally {
            // The key is deleted even when a generation throws. The exception still propagates.
            delete(keyStore, alias);
        }
        Arrays.sort(times);
        // With 3 sorted times the median is times[1], so one outlier alone cannot decide against
        // the 5 ms floor.
        long median = times[GENERATIONS / 2];
        boolean anomaly = median < MIN_GENERATION_NS;
        return new Pair<>(anomaly, "Attested key generation median " + AlignmentToken.formatDuration(median)
                + (anomaly ? " (too fast for a TEE)" : ""));
    }
}
