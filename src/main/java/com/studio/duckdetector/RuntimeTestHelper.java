package com.studio.duckdetector;

import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;

/**
 * Keystore2 operation pruning (KeyStoreTestTask label 3): Keystore2 keeps a bounded number of
 * open operations per app and prunes the least recently used ones when more are started, so some
 * of many signing operations begun at once fail on finish. A keystore that never prunes is not
 * Keystore2.
 * The first commit only calls this probe; its body is written from its name and result type.
 */
public final class RuntimeTestHelper {
    static final int OPERATIONS = 20;

    private RuntimeTestHelper() {
    }

    public static PruningDetectionResult probe(KeyStore keyStore, boolean strongBox) throws Exception {
        // The nanoTime suffix gives each probe its own alias, so a key left by an earlier run does
        // not collide.
        String alias = "duck_detector_pruning_" + System.nanoTime();
        // The phase tells how far the probe got: 1 for key generation, 2 for starting operations,
        // 3 for finishing them.
        int phase = 1;
        try {
            AlignmentToken.generateAttestedKey(keyStore, alias, strongBox, ("pruning_" + System.nanoTime()).getBytes());
            PrivateKey key = (PrivateKey) keyStore.getKey(alias, null);
            phase = 2;
            List<Signature> operations = new ArrayList<>();
            // All 20 operations are started before any finishes, so they are open at the same
            // time. Finishing each one first would free its slot and nothing would be pruned.
            for (int i = 0; i < OPERATIONS; i++) {
                Signature signature = Signature.getInstance("SHA256withECDSA");
                signature.initSign(key);
                signature.update(new byte[] {(byte) i});
                operations.add(signature);
            }
            phase = 3;
            int evicted = 0;
            int valid = 0;
            // A failure on sign counts as pruned: 20 started with 4 failing gives "20 operations,
            // 4 pruned, 16 finished".
            for (Signature operation : operations) {
                try {
                    operation.sign();
                    valid++;
                } catch (Exception e) {
                    evicted++;
                }
            }
            boolean observed = evicted > 0;
            List<String> reasons = new ArrayList<>();
            if (!observed) reasons.add("No operation pruned after " + OPERATIONS + " concurrent operations");
            // The first flag is true only when nothing was pruned.
            return new PruningDetectionResult(!observed, OPERATIONS, evicted, valid, observed, reasons,
                    OPERATIONS + " operations, " + evicted + " pruned, " + valid + " finished", phase);
        } finally {
            // In finally, so the key is deleted even when generation or signing throws.
            ConcurrencyTestHelper.delete(keyStore, alias);
        }
    }
}
