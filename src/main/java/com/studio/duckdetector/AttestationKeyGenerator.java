/*
 * Generates an attestation key pair in the Android keystore as a coroutine body, EC or RSA
 * depending on keyType. invoke builds a fresh instance through create and runs invokeSuspend at
 * once. invokeSuspend has no suspension point, so the work finishes within that call. Each run
 * first removes any entry under the chosen alias. It then builds a KeyGenParameterSpec carrying
 * the stored challenge and a one-year certificate, optionally asks for StrongBox, and generates
 * the pair, which stays in the keystore.
 */
package com.studio.duckdetector;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.util.Calendar;

import javax.security.auth.x500.X500Principal;

public final class AttestationKeyGenerator extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 generates the EC attestation key, any other value the RSA one
    public final int keyType;
    /**
     * setAttestationChallenge places these bytes into the key's attestation certificate; create
     * hands the same array reference to each copy.
     */
    public final byte[] attestationChallenge;
    public final KeyStore keyStore;
    /**
     * Honored only on API 28 and later.
     */
    public final boolean useStrongBox;

    public AttestationKeyGenerator(KeyStore keyStore, boolean useStrongBox, byte[] attestationChallenge,
            Continuation continuation, int keyType) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, continuation);
        this.keyType = keyType;
        this.keyStore = keyStore;
        this.useStrongBox = useStrongBox;
        this.attestationChallenge = attestationChallenge;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Normalizes keyType for the copy: 0 stays 0, and any other value, such as 5, becomes 1,
        // which selects the same RSA branch.
        switch (this.keyType) {
            case 0: {
                byte[] challenge = this.attestationChallenge;
                return new AttestationKeyGenerator(this.keyStore, this.useStrongBox, challenge, continuation, 0);
            }
            default: {
                byte[] challenge = this.attestationChallenge;
                return new AttestationKeyGenerator(this.keyStore, this.useStrongBox, challenge, continuation, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((AttestationKeyGenerator) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        try {
            switch (this.keyType) {
                case 0: {
                    // A failed Result passed in is rethrown here; the Unit supplied by invoke
                    // passes through unchanged.
                    ResultKt.throwOnFailure(result);
                    KeyStore keyStore = this.keyStore;
                    // Lookup or deletion errors are swallowed, so generation still proceeds if the
                    // keystore query fails.
                    try {
                        if (keyStore.containsAlias("duck_detector_ec_attestation_key")) {
                            keyStore.deleteEntry("duck_detector_ec_attestation_key");
                        }
                    } catch (Exception ignored) {
                    }
                    Calendar notBefore = Calendar.getInstance();
                    Calendar notAfter = Calendar.getInstance();
                    // The certificate is valid for one year from now, e.g. generated today it
                    // expires on this date next year.
                    notAfter.add(Calendar.YEAR, 1);
                    // The EC key signs and verifies with SHA-256 only; its certificate serial
                    // number 2 differs from the RSA certificate's 1.
                    KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("duck_detector_ec_attestation_key", KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY).setCertificateSubject(new X500Principal("CN=EC Key, O=DuckDetector")).setCertificateSerialNumber(BigInteger.valueOf(2L)).setCertificateNotBefore(notBefore.getTime()).setCertificateNotAfter(notAfter.getTime()).setDigests(KeyProperties.DIGEST_SHA256).setAttestationChallenge(this.attestationChallenge);
                    // The builder goes to StrongBoxSupport only when StrongBox was requested and
                    // the platform is API 28 or later; otherwise no StrongBox request is made.
                    if (this.useStrongBox && Build.VERSION.SDK_INT >= 28) {
                        StrongBoxSupport.applyStrongBox(builder);
                    }
                    KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
                    keyPairGenerator.initialize(builder.build());
                    // The returned pair is discarded; the key stays in AndroidKeyStore under its
                    // alias for later lookup.
                    keyPairGenerator.generateKeyPair();
                    return Unit.INSTANCE;
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    KeyStore keyStore = this.keyStore;
                    try {
                        if (keyStore.containsAlias("duck_detector_rsa_attestation_key")) {
                            keyStore.deleteEntry("duck_detector_rsa_attestation_key");
                        }
                    } catch (Exception ignored) {
                    }
                    Calendar notBefore = Calendar.getInstance();
                    Calendar notAfter = Calendar.getInstance();
                    // Calendar field 1 is YEAR, so this certificate gets the same one-year
                    // validity as the EC one.
                    notAfter.add(1, 1);
                    // RSA 2048-bit key with SHA-256 digests and PKCS#1 v1.5 signature padding.
                    KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("duck_detector_rsa_attestation_key", KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY).setCertificateSubject(new X500Principal("CN=RSA Key, O=DuckDetector")).setCertificateSerialNumber(BigInteger.ONE).setCertificateNotBefore(notBefore.getTime()).setCertificateNotAfter(notAfter.getTime()).setDigests(KeyProperties.DIGEST_SHA256).setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1).setKeySize(2048).setAttestationChallenge(this.attestationChallenge);
                    if (this.useStrongBox && Build.VERSION.SDK_INT >= 28) {
                        StrongBoxSupport.applyStrongBox(builder);
                    }
                    KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                    keyPairGenerator.initialize(builder.build());
                    keyPairGenerator.generateKeyPair();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as NoSuchProviderException or
            // InvalidAlgorithmParameterException leave unwrapped, as do failures from
            // generateKeyPair.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the checked-exception rule is bypassed; the
        // RuntimeException return type only lets callers write throw, and nothing is ever
        // returned.
        throw (T) thrown;
    }
}
