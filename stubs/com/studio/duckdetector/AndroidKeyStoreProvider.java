package com.studio.duckdetector;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Enumerated;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Boolean;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/**
 * Stand-in for the device's Android Keystore (the "AndroidKeyStore" JCA provider), for the runs on
 * this host, where Robolectric has no keystore. Tests register it with {@link #install()}.
 *
 * <p>Keys live in memory for the life of the process, shared by every KeyStore instance as on a
 * device. A key whose KeyGenParameterSpec asks for attestation (a challenge) gets a certificate
 * chain [leaf, root]: the leaf carries the KeyDescription extension built from that key's
 * parameters (its challenge, purposes, digests, size; attestation and KeyMint security level
 * SOFTWARE; a root of trust that says what this host is: no verified boot, not locked), signed by
 * a stand-in root made at class load. That root is not a Google root, so the app's chain check
 * reports the chain as not Google-signed. Keys without a challenge get a self-signed certificate,
 * as the keystore does. As KeyMint, it refuses challenges longer than 128 bytes, and
 * setKeyEntry on a key it holds replaces that entry's chain.
 */
public final class AndroidKeyStoreProvider extends Provider {
    public static final String NAME = "AndroidKeyStore";
    public static final String ROOT_SUBJECT = "CN=Duck Detector Stand-in Keystore Root, O=Duck Detector stubs";
    static final String KEY_DESCRIPTION_OID = "1.3.6.1.4.1.11129.2.1.17";

    /** alias -> [private key, chain]; insertion order, as aliases() lists them. */
    static final Map<String, Object[]> ENTRIES = Collections.synchronizedMap(new LinkedHashMap<>());

    static final KeyPair ROOT_KEYS;
    static final X509Certificate ROOT;

    static {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            ROOT_KEYS = generator.generateKeyPair();
            X500Name name = new X500Name(ROOT_SUBJECT);
            X509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name, BigInteger.ONE,
                    new Date(0L), new Date(4102444800000L), name, ROOT_KEYS.getPublic());
            builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
            ROOT = sign(builder, ROOT_KEYS.getPrivate());
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public AndroidKeyStoreProvider() {
        super(NAME, "1.0", "In-memory stand-in for the Android Keystore");
        put("KeyStore." + NAME, Store.class.getName());
        put("KeyPairGenerator.EC", EcGenerator.class.getName());
        put("KeyPairGenerator.RSA", RsaGenerator.class.getName());
    }

    /** Registers the provider once per process. */
    public static synchronized void install() {
        if (Security.getProvider(NAME) == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
    }

    static X509Certificate sign(X509v3CertificateBuilder builder, PrivateKey issuerKey) throws Exception {
        String algorithm = issuerKey.getAlgorithm().equals("RSA") ? "SHA256withRSA" : "SHA256withECDSA";
        return new JcaX509CertificateConverter().getCertificate(
                builder.build(new JcaContentSignerBuilder(algorithm).build(issuerKey)));
    }

    /** KeyPairGenerator of the keystore: reads the spec, keeps the key, issues its chain. */
    public abstract static class Generator extends KeyPairGeneratorSpi {
        private final String algorithm;
        private KeyGenParameterSpec spec;

        Generator(String algorithm) {
            this.algorithm = algorithm;
        }

        @Override
        public void initialize(int keySize, SecureRandom random) {
            throw new IllegalStateException("AndroidKeyStore needs a KeyGenParameterSpec");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new IllegalArgumentException("Unsupported params: " + params);
            }
            spec = (KeyGenParameterSpec) params;
        }

        @Override
        public KeyPair generateKeyPair() {
            // As KeyMint: an attestation challenge is at most 128 bytes.
            byte[] challenge = spec.getAttestationChallenge();
            if (challenge != null && challenge.length > 128) {
                throw new java.security.ProviderException("INVALID_INPUT_LENGTH: attestation challenge longer than 128 bytes");
            }
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance(algorithm);
                int keySize = spec.getKeySize();
                if (algorithm.equals("RSA")) {
                    generator.initialize(keySize > 0 ? keySize : 2048);
                } else {
                    // The spec's StrongBox flag is ignored and any curve is accepted, where a
                    // StrongBox keystore refuses EC keys other than P-256.
                    AlgorithmParameterSpec curve = spec.getAlgorithmParameterSpec();
                    generator.initialize(curve != null ? curve : new ECGenParameterSpec("secp256r1"));
                }
                KeyPair keys = generator.generateKeyPair();
                X500Name subject = X500Name.getInstance(spec.getCertificateSubject().getEncoded());
                X509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(
                        spec.getAttestationChallenge() != null ? new X500Name(ROOT_SUBJECT) : subject,
                        spec.getCertificateSerialNumber(), spec.getCertificateNotBefore(),
                        spec.getCertificateNotAfter(), subject, keys.getPublic());
                X509Certificate[] chain;
                if (spec.getAttestationChallenge() != null) {
                    builder.addExtension(new ASN1ObjectIdentifier(KEY_DESCRIPTION_OID), false,
                            keyDescription(spec, keys));
                    chain = new X509Certificate[] {sign(builder, ROOT_KEYS.getPrivate()), ROOT};
                } else {
                    chain = new X509Certificate[] {sign(builder, keys.getPrivate())};
                }
                ENTRIES.put(spec.getKeystoreAlias(), new Object[] {keys.getPrivate(), chain});
                return keys;
            } catch (Exception e) {
                throw new IllegalStateException("Key generation failed", e);
            }
        }
    }

    /** EC key pairs. */
    public static final class EcGenerator extends Generator {
        public EcGenerator() {
            super("EC");
        }
    }

    /** RSA key pairs. */
    public static final class RsaGenerator extends Generator {
        public RsaGenerator() {
            super("RSA");
        }
    }

    /**
     * The KeyDescription of the attestation schema: version 100 (KeyMint 1), SOFTWARE security
     * level for attestation and KeyMint, and every authorization in the software-enforced list.
     */
    static DERSequence keyDescription(KeyGenParameterSpec spec, KeyPair keys) {
        ASN1EncodableVector software = new ASN1EncodableVector();
        ASN1EncodableVector purposes = new ASN1EncodableVector();
        // KeyProperties purpose bits to KeyMint KeyPurpose values: ENCRYPT 0, DECRYPT 1, SIGN 2,
        // VERIFY 3.
        int[][] purposeMap = {{1, 0}, {2, 1}, {4, 2}, {8, 3}};
        for (int[] p : purposeMap) {
            if ((spec.getPurposes() & p[0]) != 0) {
                purposes.add(new ASN1Integer(p[1]));
            }
        }
        software.add(new DERTaggedObject(true, 1, new DERSet(purposes)));
        boolean rsa = keys.getPublic().getAlgorithm().equals("RSA");
        // Algorithm: RSA 1, EC 3.
        software.add(new DERTaggedObject(true, 2, new ASN1Integer(rsa ? 1 : 3)));
        int keySize = rsa ? ((java.security.interfaces.RSAKey) keys.getPublic()).getModulus().bitLength()
                : ((java.security.interfaces.ECKey) keys.getPublic()).getParams().getCurve().getField().getFieldSize();
        software.add(new DERTaggedObject(true, 3, new ASN1Integer(keySize)));
        if (spec.isDigestsSpecified()) {
            ASN1EncodableVector digests = new ASN1EncodableVector();
            for (String digest : spec.getDigests()) {
                digests.add(new ASN1Integer(digestCode(digest)));
            }
            software.add(new DERTaggedObject(true, 5, new DERSet(digests)));
        }
        // EC_CURVE is always P_256 here, even for a P-384 key, unlike KeyMint, which records the
        // key's curve.
        if (rsa) {
            software.add(new DERTaggedObject(true, 200, new ASN1Integer(
                    ((java.security.interfaces.RSAPublicKey) keys.getPublic()).getPublicExponent())));
        } else {
            // EcCurve P_256 is 1.
            software.add(new DERTaggedObject(true, 10, new ASN1Integer(1)));
        }
        // NO_AUTH_REQUIRED is always listed, even when the spec asks for user authentication,
        // unlike the platform keystore.
        software.add(new DERTaggedObject(true, 503, DERNull.INSTANCE));
        // Origin GENERATED.
        software.add(new DERTaggedObject(true, 702, new ASN1Integer(0)));
        // This host has no verified boot: an empty boot key, unlocked, UNVERIFIED (2).
        software.add(new DERTaggedObject(true, 704, new DERSequence(new ASN1Encodable[] {
                new DEROctetString(new byte[32]), ASN1Boolean.FALSE, new ASN1Enumerated(2),
                new DEROctetString(new byte[32])})));
        software.add(new DERTaggedObject(true, 705, new ASN1Integer(Build.VERSION.SDK_INT)));
        String patch = Build.VERSION.SECURITY_PATCH;
        if (patch != null && patch.matches("\\d{4}-\\d{2}.*")) {
            software.add(new DERTaggedObject(true, 706, new ASN1Integer(
                    Integer.parseInt(patch.substring(0, 4) + patch.substring(5, 7)))));
        }
        return new DERSequence(new ASN1Encodable[] {
                new ASN1Integer(100), new ASN1Enumerated(0), new ASN1Integer(100), new ASN1Enumerated(0),
                new DEROctetString(spec.getAttestationChallenge()), new DEROctetString(new byte[0]),
                new DERSequence(software), new DERSequence()});
    }

    private static int digestCode(String digest) {
        switch (digest) {
            case "NONE": return 0;
            case "MD5": return 1;
            case "SHA-1": return 2;
            case "SHA-224": return 3;
            case "SHA-256": return 4;
            case "SHA-384": return 5;
            // Any other digest name gives SHA-512 (6) here, while the platform rejects digest
            // names it does not know.
            default: return 6;
        }
    }

    /** KeyStore of the keystore: the entries above, with the calls the app makes. */
    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            Object[] entry = ENTRIES.get(alias);
            return entry != null ? (Key) entry[0] : null;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Object[] entry = ENTRIES.get(alias);
            return entry != null ? ((X509Certificate[]) entry[1]).clone() : null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Certificate[] chain = engineGetCertificateChain(alias);
            return chain != null ? chain[0] : null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // Always null, unlike the Android Keystore, which gives the entry's creation date.
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            X509Certificate[] certs = new X509Certificate[chain.length];
            for (int i = 0; i < chain.length; i++) {
                certs[i] = (X509Certificate) chain[i];
            }
            ENTRIES.put(alias, new Object[] {key, certs});
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            // The platform keystore stores trusted-certificate entries; this stub throws instead.
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            ENTRIES.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            synchronized (ENTRIES) {
                return Collections.enumeration(new ArrayList<>(ENTRIES.keySet()));
            }
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return ENTRIES.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            // Always null, where the platform keystore returns the alias whose certificate
            // matches.
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException();
        }

        /**
         * A non-null stream is ignored here, while the platform keystore refuses one with
         * IllegalArgumentException.
         */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
            // Nothing to read: the keystore is always there.
        }
    }
}
