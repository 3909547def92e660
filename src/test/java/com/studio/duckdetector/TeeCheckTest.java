/*
 * Tests the key attestation check: CertificateUtils.parse on a two-certificate chain built here
 * with Bouncy Castle, KeyAttestationChecker's verdicts for a wrong challenge, an untrusted root
 * and revoked serials, and IndexedCheck 7 run whole against the keystore that
 * AndroidKeyStoreProvider installs. The provider is installed once for the class, and the
 * revocation list that a test sets on AttestationChecker is cleared after each test. The
 * whole-check tests read the details lines and pass them through TeeContentParser to see what the
 * cards would show; some first change the manufacturer or a system feature to steer the check's
 * branches.
 */
package com.studio.duckdetector;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import org.bouncycastle.asn1.ASN1Boolean;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Enumerated;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBuild;

/**
 * The TEE check (IndexedCheck 7): the KeyDescription parser on a chain built here, the challenge,
 * root and revocation verdicts, and the whole check on the stand-in keystore.
 */
@RunWith(RobolectricTestRunner.class)
public final class TeeCheckTest {
    /**
     * Embedded in the hand-built KeyDescription; challengeVerified is true only when the expected
     * challenge given to parse equals it.
     */
    private static final byte[] CHALLENGE = "duck-challenge-0123456789".getBytes();

    @BeforeClass
    public static void installKeystore() {
        AndroidKeyStoreProvider.install();
    }

    @After
    public void clearRevocationList() {
        // Null removes any revocation list a test set, so later tests see no revoked serials.
        AttestationChecker.INSTANCE.setAttestationCache(null);
    }

    /** [leaf with a TEE-level KeyDescription (verified boot, locked), test root]. */
    private static List<X509Certificate> teeChain() throws Exception {
        // Two P-256 key pairs: the root key signs both certificates, so the chain verifies yet
        // ends at a root outside the trusted set.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair rootKeys = generator.generateKeyPair();
        KeyPair leafKeys = generator.generateKeyPair();
        X500Name rootName = new X500Name("CN=Test Attestation Root");
        // Validity runs from one day before to one day after now, 86400000 ms each way, so the
        // certificates are current whenever the test runs.
        Date from = new Date(System.currentTimeMillis() - 86400000L);
        Date to = new Date(System.currentTimeMillis() + 86400000L);
        JcaContentSignerBuilder signer = new JcaContentSignerBuilder("SHA256withECDSA");
        X509Certificate root = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(
                rootName, BigInteger.TEN, from, to, rootName, rootKeys.getPublic()).build(signer.build(rootKeys.getPrivate())));
        // RootOfTrust in schema order: verified boot key {7, 7}, deviceLocked true,
        // verifiedBootState 0 and hash {9}; parse maps state 0 to VERIFIED.
        DERSequence rootOfTrust = new DERSequence(new ASN1Encodable[] {new DEROctetString(new byte[] {7, 7}),
                ASN1Boolean.TRUE, new ASN1Enumerated(0), new DEROctetString(new byte[] {9})});
        // The hardware-enforced list holds tag 2, the algorithm, with value 3, which is EC in the
        // attestation schema, and tag 704, the root of trust above.
        DERSequence hardware = new DERSequence(new ASN1Encodable[] {
                new DERTaggedObject(true, 2, new ASN1Integer(3)), new DERTaggedObject(true, 704, rootOfTrust)});
        // KeyDescription fields in schema order: attestation version 200, security level 1 (TEE),
        // keymaster version 200, keymaster level 1, the challenge, an empty unique id, an empty
        // software-enforced list, then the hardware list.
        DERSequence description = new DERSequence(new ASN1Encodable[] {new ASN1Integer(200), new ASN1Enumerated(1),
                new ASN1Integer(200), new ASN1Enumerated(1), new DEROctetString(CHALLENGE), new DEROctetString(new byte[0]),
                new DERSequence(), hardware});
        // The leaf serial is hex abc123, the value that the revocation test lists.
        JcaX509v3CertificateBuilder leaf = new JcaX509v3CertificateBuilder(rootName, new BigInteger("abc123", 16), from, to,
                new X500Name("CN=Android Keystore Key"), leafKeys.getPublic());
        // Non-critical, and stored under CertificateUtils.KEY_DESCRIPTION_OID, where parse reads
        // the KeyDescription.
        leaf.addExtension(new ASN1ObjectIdentifier(CertificateUtils.KEY_DESCRIPTION_OID), false, description);
        // Leaf first, root last, the order that the parser and verifiers take.
        return Arrays.asList(new JcaX509CertificateConverter().getCertificate(leaf.build(signer.build(rootKeys.getPrivate()))), root);
    }

    /**
     * load(null) opens the keystore from the installed provider without an input stream.
     */
    private static KeyStore keyStore() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        return keyStore;
    }

    @Test
    public void keyDescriptionParsesIntoAttestationResult() throws Exception {
        AttestationResult result = CertificateUtils.parse(teeChain(), CHALLENGE);
        assertEquals(SecurityLevel.TEE, result.attestationSecurityLevel);
        assertEquals(Integer.valueOf(200), result.attestationVersion);
        assertArrayEquals(CHALLENGE, result.attestationChallenge);
        assertTrue(result.challengeVerified);
        assertEquals(VerifiedBootState.VERIFIED, result.verifiedBootState);
        assertEquals(Boolean.TRUE, result.deviceLocked);
        assertArrayEquals(new byte[] {7, 7}, result.rootOfTrust.verifiedBootKey);
        assertEquals(KeyAlgorithm.EC, result.keyProperties.algorithm);
        assertTrue(result.isHardwareBacked());
        // No provisioning info on a hardware-level chain: factory provisioned.
        assertEquals(2, result.rkpInfo.provisioningType);
    }

    @Test
    public void wrongChallengeFailsTheCheck() throws Exception {
        List<X509Certificate> chain = teeChain();
        // Only the challenge differs, so the only failure is challengeVerified false together with
        // the mismatch message.
        AttestationResult parsed = CertificateUtils.parse(chain, "another challenge".getBytes());
        assertFalse(parsed.challengeVerified);
        assertEquals("Attestation challenge mismatch - possible replay attack!", parsed.errorMessage);
        // analyze gets the chain twice and the same wrong challenge; report combines its result
        // with the parse into status 3 and a failing challenge line.
        DeepDetectionResult deep = KeyAttestationChecker.analyze(chain, chain, "another challenge".getBytes(), keyStore());
        DetectorResult result = KeyAttestationChecker.report(deep, parsed, chain);
        assertTrue(deep.challengeMismatch);
        assertEquals(3, result.status);
        assertTrue(result.details, result.details.contains("STATE|-|challenge|Attestation challenge mismatch"));
    }

    @Test
    public void chainOutsideTheGoogleRootsIsReported() throws Exception {
        List<X509Certificate> chain = teeChain();
        // Each certificate is signed by the next, so chainValid holds, yet the root is not among
        // the bundled ones.
        ValidationResult validation = KeyAttestationChecker.verify(chain);
        assertTrue(validation.chainValid);
        assertFalse(validation.isGoogleSigned);
        assertEquals("Root certificate is not Google-signed", validation.errorMessage);
        // validateChain needs the trusted roots loaded from the application context before it can
        // compare.
        AttestationChainVerifier.loadTrustedRoots(RuntimeEnvironment.getApplication());
        RootValidationResult root = AttestationChainVerifier.validateChain(Arrays.asList(chain.get(0), chain.get(1)));
        assertFalse(root.isGoogleRoot);
        assertEquals(3, root.trustLevel);
        // The bundled Google root itself is recognised.
        X509Certificate google = AttestationChecker.INSTANCE.loadCertificates().get(0);
        assertTrue(AttestationChainVerifier.validateChain(Arrays.asList(google)).isGoogleRoot);
        // The genuine root after a certificate that it did not sign is no Google root.
        assertFalse(AttestationChainVerifier.validateChain(Arrays.asList(chain.get(0), google)).isGoogleRoot);
    }

    @Test
    public void serialInTheRevocationListIsReportedRevoked() throws Exception {
        List<X509Certificate> chain = teeChain();
        LinkedHashMap<String, CachedStatus> list = new LinkedHashMap<>();
        // BigInteger.TEN is a in hex, so the second entry matches the root while abc123 matches
        // the leaf.
        list.put("abc123", new CachedStatus("REVOKED", "KEY_COMPROMISE"));
        list.put("a", new CachedStatus("SUSPENDED", null));
        AttestationChecker.INSTANCE.setAttestationCache(list);
        DeepDetectionResult deep = KeyAttestationChecker.analyze(chain, chain, CHALLENGE, keyStore());
        DetectorResult result = KeyAttestationChecker.report(deep, CertificateUtils.parse(chain, CHALLENGE), chain);
        assertTrue(deep.isRevoked);
        assertEquals(3, result.status);
        // Serials are listed in chain order, leaf then root, and where the reason is null the
        // status name SUSPENDED is shown instead.
        assertTrue(result.details, result.details.contains("STATE|-|revocation|Certificate(s) revoked: abc123, a (KEY_COMPROMISE, SUSPENDED)"));
    }

    @Test
    public void teeCheckOnTheStandInKeystoreGivesItsResult() {
        // Runs the whole check with the application context and null as the second argument.
        DetectionModule check = new IndexedCheck(7);
        DetectorResult result = (DetectorResult) check.scan(RuntimeEnvironment.getApplication(), null);
        assertEquals("TEE Check", check.getName());
        // Status 2, with the untrusted root as the description, against status 3 for a challenge
        // mismatch or a revocation.
        assertEquals(2, result.status);
        assertEquals("Root certificate is not Google-signed", result.description);
        assertTrue(result.details, result.details.contains("INFO|I|securityLevel|SOFTWARE\n"));
        assertTrue(result.details, result.details.contains("STATE|+|challenge|verified\n"));
        assertTrue(result.details, result.details.contains("STATE|+|getKey|getKey("));
        // The keystore behaviour tests ran on the stand-in: its keys match their certificates and
        // delete cleanly, but it is no Keystore2 and prunes no operation.
        assertTrue(result.details, result.details.contains("STATE|+|signatureKey|Signature verifies against the attested certificate\n"));
        // A '+' mark records a passed test: all eight concurrent signatures verified.
        assertTrue(result.details, result.details.contains("STATE|+|concurrentOperations|8/8 concurrent signatures verified\n"));
        assertTrue(result.details, result.details.contains("STATE|+|deleteEntry|Entry removed by deleteEntry\n"));
        assertTrue(result.details, result.details.contains("STATE|+|oversizedChallenge|A 256-byte challenge was refused"));
        assertTrue(result.details, result.details.contains("STATE|+|updateSubcomponent|Native Keystore2 behavior confirmed"));
        // A '-' mark records a failed test: none of the 20 operations was pruned.
        assertTrue(result.details, result.details.contains("STATE|-|operationPruning|20 operations, 0 pruned, 20 finished\n"));
        assertTrue(result.details, result.details.contains("STATE|-|deviceLocked|false\n"));
        assertTrue(result.details, result.details.contains("STATE|-|verifiedBootState|UNVERIFIED\n"));
        assertTrue(result.details, result.details.contains("CN=Duck Detector Stand-in Keystore Root|"));
        assertTrue(result.details, result.details.contains("STATE|-|googleRoot|Root certificate is not Google-signed\n"));

        // The cards' holders read what the check computed.
        ParsedTeeContent tee = TeeContentParser.parseTee(result.details, result.description);
        // parseTee rebuilds the card's model from the same lines checked above, so these flags
        // follow the SOFTWARE level and the untrusted root.
        assertEquals(SecurityLevel.SOFTWARE, tee.securityLevel);
        assertTrue(tee.isSoftwareOnly);
        assertFalse(tee.isRealTee);
        assertFalse(tee.isFakeTee);
        assertEquals(2, tee.certificates.size());
        // Index 0 is the leaf and index 1 the root.
        assertEquals("Root", ((CertificateData) tee.certificates.get(1)).type);
        assertFalse(tee.rkp.isGoogleRootVerified);
        ParsedBootloaderContent bootloader = TeeContentParser.parseBootloader(result.details);
        assertEquals(BootState.UNLOCKED, bootloader.bootState);
    }

    /**
     * SOTER (the stand-in answers as a device without it): on a brand that ships SOTER the check
     * reports the TEE stack damaged, on another brand SOTER is not expected.
     */
    @Test
    public void soterIsDamagedOnAListedBrandOnlyAndReachesTheTeeCard() {
        // The manufacturer value is what the check compares with its brand list, so this call
        // takes the listed branch and the later call takes the other one.
        ShadowBuild.setManufacturer("Xiaomi");
        DetectorResult listed = (DetectorResult) new IndexedCheck(7).scan(RuntimeEnvironment.getApplication(), null);
        // On the listed brand the failing soter line is also written as an IMPACT line, and
        // parseTee sets isSoterDamaged from the details.
        assertTrue(listed.details, listed.details.contains("STATE|-|soter|SOTER is not supported on this Xiaomi device\n"));
        assertTrue(listed.details, listed.details.contains("IMPACT|SOTER is not supported on this Xiaomi device\n"));
        assertTrue(TeeContentParser.parseTee(listed.details, listed.description).isSoterDamaged);

        // The same scan on an unlisted brand writes a passing soter line, which leaves
        // isSoterDamaged false.
        ShadowBuild.setManufacturer("Google");
        DetectorResult other = (DetectorResult) new IndexedCheck(7).scan(RuntimeEnvironment.getApplication(), null);
        assertTrue(other.details, other.details.contains("STATE|+|soter|"));
        assertFalse(TeeContentParser.parseTee(other.details, other.description).isSoterDamaged);
    }

    /**
     * A device that claims StrongBox: the stand-in keystore makes the key in software, so the
     * attestation's level and the EC P-384 key that it accepts give the StrongBox claim away.
     */
    @Test
    public void aStrongBoxThatTheKeystoreDoesNotBackIsAnAnomaly() {
        // Declaring the StrongBox feature makes the check run its StrongBox tests; both findings
        // go into the failing line, and only the P-384 one becomes an IMPACT line.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature("android.hardware.strongbox_keystore", true);
        DetectorResult result = (DetectorResult) new IndexedCheck(7).scan(RuntimeEnvironment.getApplication(), null);
        assertTrue(result.details, result.details.contains(
                "STATE|-|strongBox|StrongBox Attestation security level: SOFTWARE, expected STRONGBOX; StrongBox EC P-384 key: accepted, expected refused"));
        assertTrue(result.details, result.details.contains("IMPACT|StrongBox EC P-384 key: accepted, expected refused\n"));
    }
}
