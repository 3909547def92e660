/*
 * Runs the TEE check. It loads the trusted roots, sets up SOTER, and generates EC and RSA
 * attestation keys in AndroidKeyStore, both bound to one random 32-byte challenge. analyze gathers
 * every test into a DeepDetectionResult, and report turns that into TEE, BOOTLOADER and CHAIN
 * records with a three-level status. Coroutine bodies are started with a null continuation and
 * their return value is used directly. Findings that count against the device also add a text to a
 * reasons list, which report writes as IMPACT lines.
 */
package com.studio.duckdetector;

import android.content.Context;
import android.os.Build;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/**
 * The TEE check of the scan list (IndexedCheck 7): generates the EC and RSA attestation keys with
 * a fresh challenge, parses the leaf's KeyDescription, checks the challenge, the chain against
 * the Google roots and the software root, each serial against the revocation list, and runs the
 * keystore behaviour tests (KeyStoreTestTask) and probes (DetectorCheckLambda: the Keystore2
 * error probe, the TEE timing natives, the getKey probe, the TrickyStore natives). The outcome is a DeepDetectionResult, reported as line records.
 */
public final class KeyAttestationChecker implements DetectionModule {
    /**
     * The single instance that IndexedCheck 7 uses and that analyze passes to
     * OversizedChallengeCoroutine.
     */
    public static final KeyAttestationChecker INSTANCE = new KeyAttestationChecker();
    public static final String NAME = "TEE Check";
    /**
     * chainOf reads the certificate chains under these aliases after the two key generators
     * (variants 0 and 1) have run.
     */
    static final String EC_ALIAS = "duck_detector_ec_attestation_key";
    static final String RSA_ALIAS = "duck_detector_rsa_attestation_key";

    private KeyAttestationChecker() {
    }

    @Override
    public String getName() {
        return NAME;
    }

    /** Never suspends: the chain's revocation lookup runs to its end here. */
    @Override
    public Object scan(Context context, Continuation continuation) {
        // The roots must be loaded before analyze calls validateChain on the chain.
        AttestationChainVerifier.loadTrustedRoots(context);
        // SOTER answers only once set up; nothing else starts it. ExportCoroutine's last body sets
        // it up and waits up to 3 s for its answer, which reaches SoterUtils.initState.
        new ExportCoroutine(context, null, 5).invoke(GlobalScope.INSTANCE, null);
        KeyStore keyStore;
        byte[] challenge = new byte[32];
        // One fresh challenge per scan, shared by both keys; CertificateUtils.parse checks each
        // leaf's attested challenge against it.
        new SecureRandom().nextBytes(challenge);
        List<X509Certificate> chain;
        List<X509Certificate> rsaChain;
        // The attestation keys go to StrongBox on a device that has one (the generator asks for
        // it from API 28, where the key spec can).
        boolean strongBox = Build.VERSION.SDK_INT >= 28
                && context.getPackageManager().hasSystemFeature("android.hardware.strongbox_keystore");
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            // AndroidKeyStore has to be loaded (with no stream) before any entry can be generated
            // or read.
            keyStore.load(null);
            new AttestationKeyGenerator(keyStore, strongBox, challenge, null, 0).invoke(GlobalScope.INSTANCE, null);
            // Each chain is read right after its own generator, EC first and then RSA.
            chain = chainOf(keyStore, EC_ALIAS);
            new AttestationKeyGenerator(keyStore, strongBox, challenge, null, 1).invoke(GlobalScope.INSTANCE, null);
            rsaChain = chainOf(keyStore, RSA_ALIAS);
        } catch (Exception e) {
            // A failure to open the keystore or to produce either key ends the check at status 2
            // with one record, such as "STATE|-|keystore|ProviderException: ...", and no other
            // test runs.
            return new DetectorResult(2, NAME, "Key attestation unavailable",
                    "SECTION|TEE\nSTATE|-|keystore|" + e.getClass().getSimpleName() + ": " + e.getMessage() + "\n");
        }
        // OversizedChallengeCoroutine variant 1 validates StrongBox where the device has one (else null).
        StrongBoxValidationResult strongBoxResult = (StrongBoxValidationResult)
                new OversizedChallengeCoroutine(strongBox, context, keyStore, null).invoke(GlobalScope.INSTANCE, null);
        // The EC chain is parsed again here for report, which reads the security levels, patch
        // levels and boot state from it.
        return report(analyze(chain, rsaChain, challenge, keyStore, strongBoxResult), CertificateUtils.parse(chain, challenge), chain);
    }

    private static List<X509Certificate> chainOf(KeyStore keyStore, String alias) throws Exception {
        List<X509Certificate> chain = new ArrayList<>();
        // KeyStore gives null for an alias with no entry, which leaves an empty chain.
        Certificate[] certs = keyStore.getCertificateChain(alias);
        if (certs != null) {
            for (Certificate cert : certs) {
                chain.add((X509Certificate) cert);
            }
        }
        return chain;
    }

    /** Runs every part of the check on the given chains and gathers the outcome. */
    static DeepDetectionResult analyze(List<X509Certificate> chain, List<X509Certificate> rsaChain, byte[] challenge,
            KeyStore keyStore) {
        // For callers without a StrongBox result: no StrongBox reasons are added, and the
        // StrongBox fields stay unset.
        return analyze(chain, rsaChain, challenge, keyStore, null);
    }

    static DeepDetectionResult analyze(List<X509Certificate> chain, List<X509Certificate> rsaChain, byte[] challenge,
            KeyStore keyStore, StrongBoxValidationResult strongBox) {
        List<String> reasons = new ArrayList<>();
        AttestationResult attestation = CertificateUtils.parse(chain, challenge);
        AttestationResult rsa = CertificateUtils.parse(rsaChain, challenge);
        // A failed challenge check adds the parse error message as a reason.
        boolean challengeMismatch = !attestation.challengeVerified;
        if (challengeMismatch) reasons.add(attestation.errorMessage);

        // Blocks until the chain's signatures, roots and revocation list have been checked.
        ValidationResult validation = verify(chain);
        if (validation.isRevoked) reasons.add(validation.errorMessage);
        // Root validation is skipped for an empty chain, which leaves root null and the
        // Google-root flag false.
        RootValidationResult root = chain.isEmpty() ? null
                : AttestationChainVerifier.validateChain(new ArrayList<Certificate>(chain));

        // Each certificate must be issued by the next one's subject.
        List<String> issuerMismatches = new ArrayList<>();
        List<String> expired = new ArrayList<>();
        Date now = new Date();
        for (int i = 0; i < chain.size(); i++) {
            X509Certificate cert = chain.get(i);
            // Certificate i is compared with certificate i+1, and the last one has no successor to
            // check. A mismatch reads like "#0 issuer CN=A != #1 subject CN=B".
            if (i + 1 < chain.size() && !cert.getIssuerX500Principal().equals(chain.get(i + 1).getSubjectX500Principal())) {
                issuerMismatches.add("#" + i + " issuer " + cert.getIssuerX500Principal().getName()
                        + " != #" + (i + 1) + " subject " + chain.get(i + 1).getSubjectX500Principal().getName());
            }
            // Both an expired certificate and one not yet valid are listed, checked against a
            // single "now" for the whole chain.
            if (now.after(cert.getNotAfter()) || now.before(cert.getNotBefore())) {
                expired.add("#" + i + " " + cert.getSubjectX500Principal().getName() + " valid "
                        + cert.getNotBefore() + " - " + cert.getNotAfter());
            }
        }
        if (!issuerMismatches.isEmpty()) reasons.add("Issuer/subject mismatch in the chain");

        // The EC and RSA keys come from the same keystore, so their attestations must agree.
        boolean dualMismatch = rsa.errorMessage == null && attestation.errorMessage == null
                && (rsa.attestationSecurityLevel != attestation.attestationSecurityLevel
                || !rsaChain.get(rsaChain.size() - 1).equals(chain.get(chain.size() - 1)));
        String dualDetails = "EC " + attestation.attestationSecurityLevel + ", RSA " + rsa.attestationSecurityLevel;
        if (dualMismatch) reasons.add("EC and RSA attestations disagree: " + dualDetails);

        // Attested brand, device, product, manufacturer and model are compared with Build, and any
        // mismatch becomes a reason.
        IdAttestationResult ids = compareIds(attestation.attestedDeviceInfo);
        if (ids.detected) reasons.add(ids.details);
        // More than one attestation extension in the chain is flagged in the result, but it is not
        // added as a reason.
        int extensions = CertificateUtils.countAttestationExtensions(chain);

        // The behaviour tests run in label order, and each result is cast to the type its label
        // returns.
        TimingAnalysisResult timing = (TimingAnalysisResult) keystoreTest(keyStore, 0);
        if (timing.detected) reasons.add("Signing timing anomaly");
        Pair<Boolean, String> concurrent = (Pair<Boolean, String>) keystoreTest(keyStore, 1);
        if (concurrent.getFirst()) reasons.add("Concurrent operations: " + concurrent.getSecond());
        Pair<Boolean, String> deletion = (Pair<Boolean, String>) keystoreTest(keyStore, 2);
        if (deletion.getFirst()) reasons.add(deletion.getSecond());
        PruningDetectionResult pruning = (PruningDetectionResult) keystoreTest(keyStore, 3);
        if (pruning.detected) reasons.add("Keystore2 pruning: " + pruning.details);
        Pair<Boolean, String> reuse = (Pair<Boolean, String>) keystoreTest(keyStore, 4);
        if (reuse.getFirst()) reasons.add(reuse.getSecond());
        Pair<Boolean, String> generation = (Pair<Boolean, String>) keystoreTest(keyStore, 5);
        if (generation.getFirst()) reasons.add(generation.getSecond());
        DetectionResult signature = (DetectionResult) keystoreTest(keyStore, 6);
        if (signature.detected) reasons.add(signature.details);
        Pair<Boolean, String> oversized = (Pair<Boolean, String>)
                new OversizedChallengeCoroutine(INSTANCE, keyStore, false, null).invoke(GlobalScope.INSTANCE, null);
        if (oversized.getFirst()) reasons.add(oversized.getSecond());
        KeyStoreResult update = UpdateSubcomponentCheck.runDetection(keyStore, false);
        if (update.detected) reasons.add(update.details);
        // A Keystore2 hook adds a reason only when it is a Java hook; the native Rust flag is only
        // stored.
        DetectionResult3 keystore2 = (DetectionResult3) probe(5);
        if (keystore2.detected && keystore2.isJavaHook) reasons.add("Keystore2 hook: " + keystore2.details);
        // Suspicious mappings from the TEE timing natives go into the result only; of this probe,
        // only tracing adds a reason.
        TeeNativeDetectionResult nativeTee = (TeeNativeDetectionResult) probe(6);
        DetectionResult getKey = (DetectionResult) probe(7);
        if (getKey.detected) reasons.add("Keystore getKey hook: " + getKey.details);
        if (nativeTee.tracingDetected) reasons.add("Tracing detected");
        TrickyStoreGotResult tricky = (TrickyStoreGotResult) probe(8);
        if (tricky.detected) reasons.add("TrickyStore GOT hook: " + tricky.details);

        // A listed brand ships SOTER; one whose SOTER is set up but unsupported has a damaged TEE stack.
        boolean soterDamaged = SoterUtils.isSoterUnsupported();
        String soterDetails = soterDetails(soterDamaged);
        if (soterDamaged) reasons.add(soterDetails);
        // StrongBox reasons go in last, after every other test's reasons.
        if (strongBox != null) reasons.addAll(strongBox.detectionReasons);
        RkpInfo rkp = attestation.rkpInfo;
        // Arguments follow DeepDetectionResult's constructor order. The fixed false, null and
        // "NONE" values fill fields this check does not compute. A chain shorter than 2 is flagged
        // as too short, and more than one attestation extension sets the multiple-extension flag.
        return new DeepDetectionResult(signature.detected, signature.details, deletion.getFirst(), deletion.getSecond(),
                timing.detected, timing.details, concurrent.getFirst(), concurrent.getSecond(),
                oversized.getFirst(), oversized.getSecond(), false, null, false, validation.isGoogleSigned, validation.isAosp, validation.isRevoked,
                validation.isRevoked ? validation.errorMessage : null, challengeMismatch, chain.size() < 2,
                chain.size(), !issuerMismatches.isEmpty(), issuerMismatches, !expired.isEmpty(), expired,
                dualMismatch, dualDetails, ids.detected, (List) ids.comparisons, root,
                root != null && root.isGoogleRoot, extensions > 1, extensions, rkp, rkp != null && rkp.isRkpProvisioned,
                false, "NONE", null, false, null, timing.medianTimeNs, timing.coefficientOfVariation, strongBox != null && strongBox.anomalyDetected,
                strongBox != null ? strongBox.details : null, strongBox,
                ids.detected, ids.details, null, nativeTee.suspiciousMappings, nativeTee.tracingDetected,
                keystore2.detected, keystore2.isNativeRust, keystore2.isJavaHook, keystore2.messageLength,
                keystore2.details, pruning.detected, pruning, pruning.details, getKey.detected, getKey, getKey.details, update.detected, update,
                update.details, soterDamaged, soterDetails, tricky.detected, tricky.details, reasons);
    }

    /**
     * KeyMint takes attestation challenges of at most 128 bytes and refuses longer ones
     * (INVALID_INPUT_LENGTH); a keystore that attests a 256-byte challenge is not KeyMint. Gives
     * (accepted, details).
     * The first commit only calls it (OversizedChallengeCoroutine variant 0); the body is written anew.
     */
    public static Pair<Boolean, String> checkOversizedChallenge(KeyAttestationChecker checker, KeyStore keyStore,
            String alias, boolean strongBox) {
        // Twice KeyMint's 128-byte limit, so a keystore that accepts it is not behaving as KeyMint
        // does.
        byte[] challenge = new byte[256];
        new SecureRandom().nextBytes(challenge);
        try {
            AlignmentToken.generateAttestedKey(keyStore, alias, strongBox, challenge);
            Certificate leaf = keyStore.getCertificate(alias);
            // The leaf's KeyDescription extension is decoded by expectedHash, and the result is
            // compared with the challenge that was sent. "and attested" is added only when they
            // are equal.
            byte[] attested = leaf instanceof X509Certificate ? CertificateUtils.expectedHash(
                    ((X509Certificate) leaf).getExtensionValue(CertificateUtils.KEY_DESCRIPTION_OID)) : null;
            return new Pair<>(true, "A 256-byte challenge was accepted" + (Arrays.equals(attested, challenge) ? " and attested" : ""));
        } catch (Exception e) {
            return new Pair<>(false, "A 256-byte challenge was refused: " + e.getClass().getSimpleName());
        } finally {
            // The test key is deleted whether the challenge was accepted or refused.
            ConcurrencyTestHelper.delete(keyStore, alias);
        }
    }

    /** AttestationChecker's chain check (signatures, roots, revocation list), run to its end. */
    static ValidationResult verify(List<X509Certificate> chain) {
        try {
            // runBlocking holds the calling thread until verifyChain finishes; an interrupt
            // becomes a ValidationResult carrying the message.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (Function2<CoroutineScope, Continuation<? super ValidationResult>, Object>)
                            (scope, c) -> AttestationChecker.INSTANCE.verifyChain(chain, c));
        } catch (InterruptedException e) {
            return new ValidationResult("Interrupted: " + e.getMessage());
        }
    }

    /** The attested device ids against this device's Build values. */
    static IdAttestationResult compareIds(AttestationDeviceInfo info) {
        List<String> comparisons = new ArrayList<>();
        // Without attested device info the result is not detected, is marked unavailable by its
        // second flag, and has zero counts.
        if (info == null) {
            return new IdAttestationResult(false, false, comparisons, 0, 0, "No attested device ids");
        }
        String[][] pairs = {{"brand", info.brand, Build.BRAND}, {"device", info.device, Build.DEVICE},
                {"product", info.product, Build.PRODUCT}, {"manufacturer", info.manufacturer, Build.MANUFACTURER},
                {"model", info.model, Build.MODEL}};
        int mismatches = 0;
        int matches = 0;
        for (String[] pair : pairs) {
            // An id the attestation does not carry is skipped and counts as neither match nor
            // mismatch. A model attested as "A" while Build.MODEL is "B" gives one mismatch, so
            // the result is detected.
            if (pair[1] == null) continue;
            // Exact, case-sensitive comparison: "Google" and "google" count as a mismatch.
            boolean same = pair[1].equals(pair[2]);
            comparisons.add(pair[0] + ": attested " + pair[1] + ", system " + pair[2] + (same ? "" : " (mismatch)"));
            if (same) matches++; else mismatches++;
        }
        return new IdAttestationResult(mismatches > 0, true, comparisons, mismatches, matches,
                mismatches > 0 ? "Attested device ids differ from the system: " + mismatches : "Attested device ids match");
    }

    /**
     * Runs one of KeyStoreTestTask's keystore behaviour tests (0 signing timing, 1 concurrent
     * signatures, 2 delete, 3 operation pruning, 4 regenerated key, 5 generation timing, 6
     * signature/certificate match) on software-or-TEE keys; none of them suspends.
     */
    static Object keystoreTest(KeyStore keyStore, int label) {
        // The body is started with a null continuation, and its return value is the test's result.
        return new KeyStoreTestTask(keyStore, false, null, label).invoke(GlobalScope.INSTANCE, null);
    }

    /**
     * Runs one of DetectorCheckLambda's keystore probes (5 Keystore2 error probe, 6 TEE timing
     * natives, 7 getKey probe, 8 TrickyStore GOT natives); none of them suspends.
     */
    static Object probe(int id) {
        return new DetectorCheckLambda(id).invoke(GlobalScope.INSTANCE, null);
    }

    /**
     * The check's DetectorResult: DANGER for a challenge mismatch, a revoked certificate or a hook
     * in the keystore path; WARNING for a chain that is not Google-rooted, a software-level
     * attestation or another anomaly; SAFE otherwise. Details are line records.
     */
    static DetectorResult report(DeepDetectionResult deep, AttestationResult attestation, List<X509Certificate> chain) {
        // Each record is one line of fields separated by '|'. STATE records carry '+' for good and
        // '-' for bad, then a key and a detail.
        StringBuilder d = new StringBuilder();
        d.append("SECTION|TEE\n");
        d.append("INFO|I|securityLevel|").append(attestation.attestationSecurityLevel).append('\n');
        d.append("INFO|I|keymasterSecurityLevel|").append(attestation.keymasterSecurityLevel).append('\n');
        d.append("INFO|I|attestationVersion|").append(attestation.attestationVersion).append('\n');
        d.append("STATE|").append(deep.challengeMismatch ? '-' : '+').append("|challenge|")
                .append(deep.challengeMismatch ? attestation.errorMessage : "verified").append('\n');
        d.append("STATE|").append(deep.signatureTimingAnomaly ? '-' : '+').append("|signingMedianNs|")
                .append(deep.signingMedianTimeNs).append('\n');
        d.append("STATE|").append(deep.signatureKeyMismatch ? '-' : '+').append("|signatureKey|")
                .append(deep.signatureKeyMismatchDetails).append('\n');
        d.append("STATE|").append(deep.concurrentOperationAnomaly ? '-' : '+').append("|concurrentOperations|")
                .append(deep.concurrentOperationDetails).append('\n');
        d.append("STATE|").append(deep.deleteEntryAnomaly ? '-' : '+').append("|deleteEntry|")
                .append(deep.deleteEntryAnomalyDetails).append('\n');
        d.append("STATE|").append(deep.oversizedChallengeAccepted ? '-' : '+').append("|oversizedChallenge|")
                .append(deep.oversizedChallengeDetails).append('\n');
        d.append("STATE|").append(deep.updateSubcomponentAnomaly ? '-' : '+').append("|updateSubcomponent|")
                .append(deep.updateSubcomponentDetails.replace('\n', ' ')).append('\n');
        d.append("STATE|").append(deep.keystore2PruningAnomaly ? '-' : '+').append("|operationPruning|")
                .append(deep.keystore2PruningDetails).append('\n');
        d.append("STATE|").append(deep.keystore2HookDetected && deep.keystore2IsJavaHook ? '-' : '+')
                .append("|keystore2|").append(deep.keystore2HookDetails).append('\n');
        d.append("STATE|").append(deep.securityLevelAnomaly ? '-' : '+').append("|getKey|")
                .append(deep.securityLevelDetails).append('\n');
        if (deep.strongBoxValidationResult != null) {
            d.append("STATE|").append(deep.strongBoxAnomaly ? '-' : '+').append("|strongBox|").append(deep.strongBoxDetails).append('\n');
        }
        d.append("STATE|").append(deep.soterDamaged ? '-' : '+').append("|soter|").append(deep.soterDetails).append('\n');
        d.append("STATE|").append(deep.trickyStoreGotDetected ? '-' : '+').append("|trickyStore|")
                .append(deep.trickyStoreGotDetails).append('\n');
        // The RKP lines are written only when the attestation carried provisioning info.
        if (deep.provisioningInfo != null) {
            d.append("INFO|I|rkpProvisioned|").append(deep.isRkpProvisioned).append('\n');
            d.append("INFO|I|provisioningType|").append(deep.provisioningInfo.provisioningType).append('\n');
            d.append("INFO|I|rkpValidityDays|").append(deep.provisioningInfo.certificateValidityDays).append('\n');
            d.append("INFO|I|rkpServerSigned|").append(deep.provisioningInfo.rkpServerSigned).append('\n');
        }
        d.append("INFO|I|osPatchLevel|").append(attestation.osPatchLevel).append('\n');
        d.append("INFO|I|vendorPatchLevel|").append(attestation.vendorPatchLevel).append('\n');
        d.append("INFO|I|bootPatchLevel|").append(attestation.bootPatchLevel).append('\n');
        d.append("SECTION|BOOTLOADER\n");
        RootOfTrust root = attestation.rootOfTrust;
        // A null deviceLocked is marked '-' as well, since only TRUE counts as locked.
        d.append("STATE|").append(Boolean.TRUE.equals(attestation.deviceLocked) ? '+' : '-').append("|deviceLocked|")
                .append(attestation.deviceLocked).append('\n');
        d.append("STATE|").append(attestation.verifiedBootState == VerifiedBootState.VERIFIED ? '+' : '-')
                .append("|verifiedBootState|").append(attestation.verifiedBootState).append('\n');
        if (root != null && root.verifiedBootKey != null) {
            // Written as lowercase hex, two digits per byte.
            d.append("INFO|I|verifiedBootKey|").append(hex(root.verifiedBootKey)).append('\n');
        }
        if (root != null && root.verifiedBootHash != null) {
            d.append("INFO|I|verifiedBootHash|").append(hex(root.verifiedBootHash)).append('\n');
        }
        d.append("SECTION|CHAIN\n");
        d.append("INFO|I|chainLength|").append(deep.chainLength).append('\n');
        for (int i = 0; i < chain.size(); i++) {
            X509Certificate cert = chain.get(i);
            // CERT|index|subject|issuer|serial in hex|notBefore ms|notAfter ms|signature
            // algorithm|key algorithm, from the leaf at index 0 to the root.
            d.append("CERT|").append(i).append('|').append(cert.getSubjectX500Principal().getName()).append('|')
                    .append(cert.getIssuerX500Principal().getName()).append('|')
                    .append(cert.getSerialNumber().toString(16)).append('|').append(cert.getNotBefore().getTime())
                    .append('|').append(cert.getNotAfter().getTime()).append('|').append(cert.getSigAlgName())
                    .append('|').append(cert.getPublicKey().getAlgorithm()).append('\n');
        }
        d.append("STATE|").append(deep.isGoogleSigned ? '+' : '-').append("|googleRoot|")
                .append(deep.isGoogleSigned ? "Google hardware attestation root" : "Root certificate is not Google-signed")
                .append('\n');
        d.append("INFO|I|aospRoot|").append(deep.isAosp).append('\n');
        if (deep.rootCertValidation != null) {
            d.append("INFO|I|rootTrust|").append(deep.rootCertValidation.details).append('\n');
        }
        d.append("STATE|").append(deep.isRevoked ? '-' : '+').append("|revocation|")
                .append(deep.isRevoked ? deep.revokedInfo : "no certificate revoked").append('\n');
        for (Object issue : deep.issuerSubjectMismatches) d.append("STATE|-|issuerSubject|").append(issue).append('\n');
        for (Object issue : deep.expiredCertificateDetails) d.append("STATE|-|expired|").append(issue).append('\n');
        // Every reason gathered by analyze is written as its own IMPACT line.
        for (Object reason : deep.detectionReasons) d.append("IMPACT|").append(reason).append('\n');

        // Any one of these findings makes the status 3, whatever else was found.
        boolean danger = deep.challengeMismatch || deep.isRevoked || deep.trickyStoreGotDetected
                || (deep.keystore2HookDetected && deep.keystore2IsJavaHook) || deep.securityLevelAnomaly
                || deep.signatureKeyMismatch || deep.updateSubcomponentAnomaly;
        // && binds tighter than ||, so this is: not Google-signed, or a level that is neither TEE
        // nor StrongBox, or any reason at all.
        boolean warning = !deep.isGoogleSigned || attestation.attestationSecurityLevel != SecurityLevel.TEE
                && attestation.attestationSecurityLevel != SecurityLevel.STRONGBOX
                || !deep.detectionReasons.isEmpty();
        // The summary follows the same order as the status; a root that is not Google-signed gets
        // its own text ahead of other anomalies.
        String summary = danger ? "Key attestation compromised"
                : !deep.isGoogleSigned ? "Root certificate is not Google-signed"
                : warning ? "Key attestation anomalies" : "Hardware-backed key attestation verified";
        return new DetectorResult(danger ? 3 : warning ? 2 : 1, NAME, summary, d.toString());
    }

    private static String soterDetails(boolean damaged) {
        // Names the device's manufacturer when SOTER is reported unsupported.
        return damaged ? "SOTER is not supported on this " + Build.MANUFACTURER + " device"
                : "SOTER not expected, or supported";
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        // %02x formats a Byte as unsigned, so the bytes 0x0a and -1 give "0aff".
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
