/*
 * Classifies the last certificate of an attestation chain by comparing its encoded public key,
 * SHA-256 fingerprints and subject name against known roots, and returns a RootValidationResult
 * holding two flags, a CN label, a fingerprint and a trust code. loadTrustedRoots fills the shared
 * static trustedRoots list from two raw resources. validateChain uses that list only when it is
 * non-null, so calling loadTrustedRoots first enables the fingerprint comparisons. A Google match
 * also requires each certificate to verify against the next one. Code 1 (Google) takes precedence
 * over 2 (AOSP), and 3 covers everything else, including an empty chain.
 */
package com.studio.duckdetector;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlin.collections.ArraysKt;

import kotlin.collections.CollectionsKt;

import kotlin.collections.SetsKt;

import kotlin.text.MatchResult;

import kotlin.text.Regex;

import kotlin.text.StringsKt;

import android.content.Context;

import java.io.InputStream;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Classifies the leaf of an attestation certificate chain as a Google hardware
 * attestation root, an AOSP software attestation root, or a factory provisioned
 * certificate.
 */
public abstract class AttestationChainVerifier {

    // Trusted roots loaded from raw resources; null until loadTrustedRoots has run
    public static ArrayList<X509Certificate> trustedRoots;

    // ── Known root public keys ─────────────────────────────────────────────────
    public static final Lazy googleRootKey             = LazyKt.lazy(new KeySupplier(10));
    /**
     * Each key's bytes come from a KeySupplier built with its own argument, computed on the first
     * getValue call and reused afterwards.
     */
    public static final Lazy aospEcRootKey      = LazyKt.lazy(new KeySupplier(11));
    public static final Lazy aospRsaRootKey = LazyKt.lazy(new KeySupplier(12));

    // ── Subject names of the AOSP software attestation roots ──────────────────
    public static final Set<String> softwareRootSubjects;

    static {
        SetsKt.setOf(
                "CN=Google Hardware Attestation Root",
                "CN=Google Hardware Attestation Root 2",
                "CN=Google Hardware Attestation Root 2 (ECDSA P-384)",
                "CN=Google Attestation",
                "CN=Google Attestation2");
        // These entries are matched against the leaf subject as case-insensitive substrings, so a
        // longer subject containing either phrase also counts.
        softwareRootSubjects = SetsKt.setOf(
                "CN=Android Keystore Software Attestation Root",
                "CN=Android Software Attestation Root");
    }

    public static void loadTrustedRoots(Context context) {
        // Any earlier run, even one that loaded nothing, makes later calls return at once.
        if (trustedRoots != null) return;
        ArrayList<X509Certificate> loaded = new ArrayList<>();

        // Load RSA trusted root
        try (InputStream is = context.getResources().openRawResource(
                context.getResources().getIdentifier(
                        "google_attestation_root_rsa", "raw", context.getPackageName()))) {
            // If the resource is missing, getIdentifier yields 0 and openRawResource throws, so
            // the outer catch skips this root. A parse failure is caught inside and leaves cert
            // null.
            X509Certificate cert = null;
            try {
                cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                        .generateCertificate(is);
            } catch (Exception ignored) {}
            if (cert != null) loaded.add(cert);
        } catch (Exception ignored) {}

        // Load ECDSA trusted root
        try (InputStream is = context.getResources().openRawResource(
                context.getResources().getIdentifier(
                        "google_attestation_root_ecdsa", "raw", context.getPackageName()))) {
            X509Certificate cert = null;
            try {
                cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                        .generateCertificate(is);
            } catch (Exception ignored) {}
            if (cert != null) loaded.add(cert);
        } catch (Exception ignored) {}

        // The list is assigned only after both attempts, so it holds zero, one or two
        // certificates.
        trustedRoots = loaded;
    }

    // ── Public API ─────────────────────────────────────────────────────────────

    public static RootValidationResult validateChain(List<Certificate> certChain) {
        // An empty chain yields trust code 3 with no label or fingerprint, the same code as an
        // unrecognised root.
        if (certChain.isEmpty()) return new RootValidationResult(
                false, false, null, null, 3, "Empty certificate chain");

        // The last element is treated as the root end of the chain, matching isChainLinked, where
        // each certificate is signed by the one after it.
        X509Certificate leaf = (X509Certificate) CollectionsKt.last(certChain);
        String subjectName     = leaf.getSubjectX500Principal().getName();
        String leafFp        = certificateFingerprint(leaf);

        // Google root: known key, or the same certificate / public key as a loaded trusted root
        boolean googleRoot = false;
        byte[] keyBytes = null;
        boolean keyRead = false;
        // If the public key cannot be read, googleRoot stays false and no fingerprint comparison
        // runs.
        try {
            keyBytes = leaf.getPublicKey().getEncoded();
            keyRead = true;
        } catch (Exception ignored) {}
        if (keyRead) {
            googleRoot = Arrays.equals(keyBytes, (byte[]) googleRootKey.getValue());
            if (!googleRoot) {
                String cFp = certificateFingerprint(leaf);
                // Without a prior loadTrustedRoots call, only the built-in key comparison can
                // succeed.
                if (trustedRoots != null) {
                    for (X509Certificate t : trustedRoots) {
                        if (certificateFingerprint(t).equals(cFp)) { googleRoot = true; break; }
                    }
                }
                // Comparing key fingerprints matches a trusted root whose certificate bytes differ
                // but whose public key is the same.
                if (!googleRoot) {
                    // Also try public key fingerprint comparison
                    String cKeyFp = publicKeyFingerprint(leaf);
                    if (trustedRoots != null) {
                        for (X509Certificate t : trustedRoots) {
                            if (publicKeyFingerprint(t).equals(cKeyFp)) { googleRoot = true; break; }
                        }
                    }
                }
            }
        }

        // A Google root counts only when every certificate is signed by the next one up the chain.
        if (googleRoot && !isChainLinked(certChain)) googleRoot = false;

        // AOSP root: known software root key, or a software root subject name
        boolean aospRoot = false;
        // The flag is reset so that a failure reading the key here leaves aospRoot false,
        // regardless of the Google check.
        keyRead = false;
        try {
            keyBytes = leaf.getPublicKey().getEncoded();
            keyRead = true;
        } catch (Exception ignored) {}
        if (keyRead) {
            aospRoot = Arrays.equals(keyBytes, (byte[]) aospEcRootKey.getValue())
                    || Arrays.equals(keyBytes, (byte[]) aospRsaRootKey.getValue());

            if (!aospRoot) {
                String subjName = leaf.getSubjectX500Principal().getName();
                for (String cn : softwareRootSubjects) {
                    // Example: the subject CN=Android Software Attestation Root,O=X contains the
                    // second entry, so aospRoot becomes true.
                    if (StringsKt.contains(subjName, cn, true)) {
                        aospRoot = true;
                        break;
                    }
                }
            }
        }

        int    trust;
        String summary;
        // Google takes precedence when both flags are set. Both flags are still returned
        // unchanged, so a caller can see both true with code 1.
        if (googleRoot) {
            trust   = 1;
            summary = "Verified Google hardware attestation root (RKP bonus)";
        } else if (aospRoot) {
            trust   = 2;
            summary = "AOSP software attestation root";
        } else {
            trust   = 3;
            summary = "Factory provisioned certificate (valid)";
        }

        String label = extractShortName(subjectName);

        return new RootValidationResult(googleRoot, aospRoot, label, leafFp, trust, summary);
    }

    // ── Private helpers ────────────────────────────────────────────────────────

    /** True when each certificate verifies against the public key of the one after it. */
    private static boolean isChainLinked(List<Certificate> certChain) {
        try {
            // A single-certificate chain runs no iterations and counts as linked, and the last
            // certificate is never checked against itself. With three certificates, 0 is verified
            // with 1's key, then 1 with 2's key.
            for (int i = 0; i + 1 < certChain.size(); i++) {
                certChain.get(i).verify(certChain.get(i + 1).getPublicKey());
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Returns the trimmed CN value, or the whole subject name when no CN is found. */
    private static String extractShortName(String subjectName) {
        // The Pattern only supplies its source text; the Kotlin Regex does the match, taking the
        // first CN= value up to the next comma. Example: CN=Foo Bar,O=Acme gives Foo Bar, while
        // O=Acme alone is returned unchanged.
        Matcher m = Pattern.compile("CN=([^,]+)").matcher(subjectName);
        MatchResult match = new Regex(m.pattern().pattern()).find(subjectName, 0);
        List<?> groups = match != null ? match.getGroupValues() : null;
        String name = groups != null ? (String) groups.get(1) : null;
        String shortName = name != null ? StringsKt.trim((CharSequence) name).toString() : null;
        return shortName == null ? subjectName : shortName;
    }

    /** SHA-256 over the certificate's encoded public key. */
    public static String publicKeyFingerprint(X509Certificate cert) {
        try {
            byte[] rawKey = cert.getPublicKey().getEncoded();
            // ByteTransform turns each digest byte into text, and the pieces are joined with no
            // separator. A limit of -1 means no truncation, so the ... marker never appears.
            return ArraysKt.joinToString(
                    MessageDigest.getInstance("SHA-256").digest(rawKey),
                    "", "", "", -1, "...",
                    new ByteTransform(21));
        } catch (Exception e) {
            // Any failure yields an empty string instead of an exception, so callers can compare
            // fingerprints directly.
            return "";
        }
    }

    /** SHA-256 over the certificate's DER encoding. */
    public static String certificateFingerprint(X509Certificate cert) {
        try {
            byte[] der = cert.getEncoded();
            // This joins the same way as publicKeyFingerprint but hashes the full DER encoding, so
            // two certificates sharing a key but differing in any other field get different
            // values.
            return ArraysKt.joinToString(
                    MessageDigest.getInstance("SHA-256").digest(der),
                    "", "", "", -1, "...",
                    new ByteTransform(20));
        } catch (Exception e) {
            return "";
        }
    }

}
