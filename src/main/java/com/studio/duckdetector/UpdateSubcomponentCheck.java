package com.studio.duckdetector;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;

import kotlin.text.StringsKt;

/**
 * Keystore2 updateSubcomponent check.
 *
 * A test key is generated, then written back with setKeyEntry. If key generation
 * was intercepted, the certificate update reaches the real Keystore2, which does
 * not know the key and fails with a key-not-found or certificate-update error.
 */
public final class UpdateSubcomponentCheck {

    /**
     * Every step uses this one fixed alias. runDetection deletes it before generating and after
     * every outcome, so a run never sees an entry left by an earlier one.
     */
    private static final String TEST_KEY_ALIAS = "duck_update_subcomp_test";

    /**
     * Generates the EC test key in the Android keystore.
     * On API 28+ the builder is additionally passed to {@link StrongBoxSupport#applyStrongBox} when requested.
     */
    public static boolean generateTestKey(boolean forceSoftware) {
        try {
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                    TEST_KEY_ALIAS,
                    KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY
            )
                    .setDigests(KeyProperties.DIGEST_SHA256);

            // The API 28 key option (StrongBox) is applied only when the flag is set and the API is
            // 28 or higher; below 28 the flag has no effect.
            if (forceSoftware && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                StrongBoxSupport.applyStrongBox(builder);
            }

            // The "AndroidKeyStore" provider puts the pair in the Android keystore under
            // TEST_KEY_ALIAS, where runDetection looks it up.
            KeyPairGenerator kpg = KeyPairGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_EC,
                    "AndroidKeyStore"
            );
            kpg.initialize(builder.build());
            // The generated pair is not kept here; runDetection reads it back from the keystore
            // through the alias.
            kpg.generateKeyPair();
            // True only means generation threw nothing. Whether the entry can be read back is
            // checked by runDetection.
            return true;
        } catch (Exception e) {
            // Any failure, including an unsupported StrongBox request, comes back as false.
            return false;
        }
    }

    /**
     * Writes the generated key and its chain back with setKeyEntry and classifies the outcome.
     */
    public static KeyStoreResult importTestKey(KeyStore keyStore, Key key, Certificate[] chain) {
        try {
            // No password is given because the key lives in the Android keystore. Writing the same
            // key and chain back makes the keystore update the certificate of an existing entry.
            keyStore.setKeyEntry(TEST_KEY_ALIAS, key, null, chain);
            // Code 1 means the write-back succeeded and no hook was seen.
            return new KeyStoreResult(false, true, false,
                    "Native Keystore2 behavior confirmed\n\u2022 setKeyEntry succeeded without errors\n\u2022 updateSubcomponent found the key in database\n\u2022 No Binder interception gap detected",
                    1, null);
        } catch (Exception e) {
            String exName = e.getClass().getSimpleName();
            String exMsg = e.getMessage();
            // A null message becomes an empty string so the substring checks below run without a
            // null case.
            if (exMsg == null) {
                exMsg = "";
            }

            // Key not found during setKeyEntry/updateSubcomponent
            boolean isKeyNotFound = StringsKt.contains(exMsg, "error 7", true)
                    || StringsKt.contains(exMsg, "KEY_NOT_FOUND", true)
                    || StringsKt.contains(exMsg, "key not found", true)
                    || StringsKt.contains(exMsg, "No key to update", true);

            // Certificate insertion failure
            boolean isUpdateFail = StringsKt.contains(exMsg, "Couldn't insert certificate", true)
                    || StringsKt.contains(exMsg, "Failed to store certificate", true)
                    || (StringsKt.contains(exMsg, "certificate", true)
                    && StringsKt.contains(exMsg, "fail", true));

            // All matches ignore case (third argument true). Key-not-found is tested first, so a
            // message that matches both groups gives code 2, not 3. The loose rule above also
            // counts any message holding both "certificate" and "fail", for example "failed to
            // parse certificate".
            KeyStoreResult result;
            if (isKeyNotFound) {
                result = new KeyStoreResult(true, false, true,
                        "Hook Detected: updateSubcomponent inconsistency!\n\u2022 Key generation succeeded (intercepted by hook)\n\u2022 setKeyEntry failed with KEY_NOT_FOUND\n\u2022 updateSubcomponent went to real Keystore2\n\u2022 Real Keystore2 couldn't find the shadow key\n\u2022 Target: TrickyStore / TEESimulator",
                        2, exName + ": " + exMsg);
            } else if (isUpdateFail) {
                result = new KeyStoreResult(true, false, true,
                        "Hook Detected: Certificate update failed!\n\u2022 Key generation succeeded (intercepted by hook)\n\u2022 Certificate chain update failed\n\u2022 Underlying cause: key not in real Keystore2\n\u2022 Target: TrickyStore / TEESimulator",
                        3, exName + ": " + exMsg);
            } else {
                // An unrecognised error gives code 4 with no hook verdict, and keeps the exception
                // type and message as detail.
                result = new KeyStoreResult(false, false, false,
                        "setKeyEntry failed with unexpected error: ".concat(exName), 4,
                        exName + ": " + exMsg);
            }
            return result;
        }
    }

    /**
     * Deletes the test alias if it exists.
     */
    public static void clearTestKey(KeyStore keyStore) {
        // Errors while checking or deleting the alias are ignored, so cleanup never replaces the
        // result being returned.
        try {
            if (keyStore.containsAlias(TEST_KEY_ALIAS)) {
                keyStore.deleteEntry(TEST_KEY_ALIAS);
            }
        } catch (Exception ignored) {}
    }

    /**
     * Public entry point.
     * @param forceSoftware passed on to {@link #generateTestKey(boolean)}
     */
    public static KeyStoreResult runDetection(KeyStore keyStore, boolean forceSoftware) {
        // Result codes: 1 means the write-back worked, 2 and 3 mean a hook was seen, 4 is an
        // unrecognised write-back error, and 5 means the check could not run.
        try {
            // Clean up any leftover test key
            clearTestKey(keyStore);

            // A generation failure is reported with code 5 and no detail, and no hook verdict is
            // given.
            if (!generateTestKey(forceSoftware)) {
                return new KeyStoreResult(false, false, false,
                        "Failed to generate test key", 5, null);
            }

            // The certificate must be readable before the write-back. Without it setKeyEntry would
            // not test the certificate update at all.
            if (keyStore.getCertificate(TEST_KEY_ALIAS) == null) {
                clearTestKey(keyStore);
                return new KeyStoreResult(false, false, false,
                        "Generated key but certificate is null", 5, null);
            }

            // No password is needed for an Android keystore entry. A null key or chain is handled
            // below rather than throwing.
            Key privateKey = keyStore.getKey(TEST_KEY_ALIAS, null);
            Certificate[] originalChain = keyStore.getCertificateChain(TEST_KEY_ALIAS);
            // setKeyEntry is only attempted with a non-null key and a non-empty chain. Otherwise
            // the entry is cleared and code 5 is returned.
            if (privateKey != null && originalChain != null && originalChain.length != 0) {
                // importTestKey catches its own exceptions, so the cleanup after it always runs on
                // this path.
                KeyStoreResult result = importTestKey(keyStore, privateKey, originalChain);

                // Always clean up the test key
                clearTestKey(keyStore);

                return result;
            }

            clearTestKey(keyStore);
            return new KeyStoreResult(false, false, false,
                    "Could not retrieve key or certificate chain", 5, null);

        } catch (Exception e) {
            // Any exception in this sequence still clears the alias, and the exception type and
            // message are returned with code 5.
            clearTestKey(keyStore);
            return new KeyStoreResult(false, false, false,
                    "Detection failed: ".concat(e.getClass().getSimpleName()), 5, e.getMessage());
        }
    }
}
