package com.studio.duckdetector;

import android.security.keystore.KeyGenParameterSpec;

/**
 * Key-spec options that need API 28; kept apart so older devices never load the call.
 */
public final class StrongBoxSupport {
    private StrongBoxSupport() {
    }

    /** Asks for the key to live in the StrongBox secure element instead of the TEE. */
    public static void applyStrongBox(KeyGenParameterSpec.Builder builder) {
        // A device without StrongBox then fails key generation instead of falling back to the TEE.
        builder.setIsStrongBoxBacked(true);
    }
}
