/*
 * Turns an Android key attestation certificate chain into an AttestationResult. parse finds the
 * first certificate that carries the KeyDescription extension and unwraps it. It merges the
 * software-enforced and hardware-enforced authorization lists into one tag map, then reads fields
 * out of that map through intTag, setTag, textTag and applicationId. rkpInfo scans the same chain
 * for the provisioning-info extension and decodes it with decodeCbor and cborLength, which read
 * one shared ByteArrayInputStream in order. Any exception while encoding or parsing becomes a
 * failure result that keeps the chain, the encodings gathered so far and a message.
 */
package com.studio.duckdetector;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.ArraysKt;

import org.bouncycastle.asn1.ASN1Boolean;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Enumerated;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Null;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.ASN1TaggedObject;

/**
 * Reads Android key attestation certificates: the KeyDescription extension
 * (1.3.6.1.4.1.11129.2.1.17) through BouncyCastle's ASN.1 classes into an AttestationResult, and
 * the provisioning-info extension (1.3.6.1.4.1.11129.2.1.30), a CBOR map, through the Cbor*
 * classes into its RkpInfo.
 */
public final class CertificateUtils {
    public static final String KEY_DESCRIPTION_OID = "1.3.6.1.4.1.11129.2.1.17";
    public static final String PROVISIONING_INFO_OID = "1.3.6.1.4.1.11129.2.1.30";

    private CertificateUtils() {
    }

    /**
     * The attestationChallenge of a KeyDescription extension value, as X509Certificate
     * getExtensionValue returns it (an OCTET STRING around the DER); null when it does not parse.
     */
    public static byte[] expectedHash(byte[] extensionValue) {
        // Index 4 of the KeyDescription sequence is the attestation challenge. Any exception while
        // unwrapping, indexing or casting is caught here and gives null.
        try {
            return ASN1OctetString.getInstance(keyDescription(extensionValue).getObjectAt(4)).getOctets();
        } catch (Exception e) {
            return null;
        }
    }

    static ASN1Sequence keyDescription(byte[] extensionValue) {
        // There are two layers: getExtensionValue wraps the extension's DER in an outer OCTET
        // STRING, and the octets inside it are the KeyDescription SEQUENCE itself.
        return ASN1Sequence.getInstance(ASN1OctetString.getInstance(extensionValue).getOctets());
    }

    /** How many certificates of the chain carry a KeyDescription extension. */
    public static int countAttestationExtensions(List<X509Certificate> chain) {
        int count = 0;
        for (X509Certificate cert : chain) {
            // Only presence is tested; the extension is not parsed here, so a malformed one still
            // counts.
            if (cert.getExtensionValue(KEY_DESCRIPTION_OID) != null) count++;
        }
        return count;
    }

    /**
     * Parses the first certificate of the chain that carries a KeyDescription (the leaf on a
     * sound chain). With an expected challenge the result says whether the attested one matches;
     * a chain without the extension gives a result that holds only the error message.
     */
    public static AttestationResult parse(List<X509Certificate> chain, byte[] expectedChallenge) {
        // raw collects the encoding of each certificate up to the first failure, so that failure
        // results also carry whatever was encoded.
        List<byte[]> raw = new ArrayList<>();
        X509Certificate attested = null;
        try {
            for (X509Certificate cert : chain) {
                raw.add(cert.getEncoded());
                // The attested == null test keeps the first match; later certificates with the
                // extension are still encoded but never parsed.
                if (attested == null && cert.getExtensionValue(KEY_DESCRIPTION_OID) != null) {
                    attested = cert;
                }
            }
        } catch (Exception e) {
            // An encoding error stops the loop, so raw then holds only the certificates before the
            // failing one.
            return failure(chain, raw, "Certificate encoding failed: " + e.getMessage());
        }
        if (attested == null) {
            return failure(chain, raw, "No attestation extension in the certificate chain");
        }
        AttestationResult result;
        try {
            ASN1Sequence description = keyDescription(attested.getExtensionValue(KEY_DESCRIPTION_OID));
            Map<Integer, ASN1Encodable> tags = new HashMap<>();
            // Software-enforced first, so that a tag in the hardware-enforced list wins.
            readTags(ASN1Sequence.getInstance(description.getObjectAt(6)), tags);
            readTags(ASN1Sequence.getInstance(description.getObjectAt(7)), tags);
            RootOfTrust rootOfTrust = null;
            // Tag 704 is a sequence: boot key octets, a locked flag and an ENUMERATED index into
            // VerifiedBootState, with a fourth hash element read only when present. An index past
            // the enum's values throws, and parse turns that into a failure result.
            if (tags.containsKey(704)) {
                ASN1Sequence root = ASN1Sequence.getInstance(tags.get(704));
                rootOfTrust = new RootOfTrust(
                        ASN1OctetString.getInstance(root.getObjectAt(0)).getOctets(),
                        ASN1Boolean.getInstance(root.getObjectAt(1)).isTrue(),
                        VerifiedBootState.values()[enumValue(root.getObjectAt(2))],
                        root.size() > 3 ? ASN1OctetString.getInstance(root.getObjectAt(3)).getOctets() : null);
            }
            Integer origin = intTag(tags, 702);
            Integer algorithm = intTag(tags, 2);
            Integer curve = intTag(tags, 10);
            Integer exponent = intTag(tags, 200);
            // Unlike the boot state, a curve index past EcCurve's values gives null instead of
            // throwing. A missing set tag gives an empty list, not null.
            AttestationKeyProperties keyProperties = new AttestationKeyProperties(
                    algorithm != null ? KeyAlgorithm.of(algorithm) : null, intTag(tags, 3),
                    setTag(tags, 1), setTag(tags, 5), setTag(tags, 6),
                    curve != null && curve < EcCurve.values().length ? EcCurve.values()[curve] : null,
                    exponent != null ? Long.valueOf(exponent) : null);
            // These flags test presence only: a tag present in either list counts as true whatever
            // value it holds.
            AuthRequirements auth = new AuthRequirements(tags.containsKey(503), intTag(tags, 504),
                    intTag(tags, 505), tags.containsKey(506), tags.containsKey(507), tags.containsKey(508),
                    tags.containsKey(509));
            AttestationDeviceInfo deviceInfo = new AttestationDeviceInfo(textTag(tags, 710), textTag(tags, 711),
                    textTag(tags, 712), textTag(tags, 716), textTag(tags, 717), textTag(tags, 713),
                    textTag(tags, 714), textTag(tags, 715), textTag(tags, 723));
            // Sequence indexes 1 and 3 are the two security levels, and 0 and 2 are the two
            // version integers. The versions are read with intValueExact, so a value outside int
            // range throws and becomes a failure result.
            int securityLevel = enumValue(description.getObjectAt(1));
            result = new AttestationResult(level(securityLevel), level(enumValue(description.getObjectAt(3))),
                    ASN1Integer.getInstance(description.getObjectAt(0)).intValueExact(),
                    ASN1Integer.getInstance(description.getObjectAt(2)).intValueExact(),
                    rootOfTrust, intTag(tags, 705), intTag(tags, 706), intTag(tags, 718), intTag(tags, 719),
                    origin != null && origin < KeyOrigin.values().length ? KeyOrigin.values()[origin] : null,
                    tags.containsKey(303), tags.containsKey(503), keyProperties, auth,
                    applicationId(tags.get(709)), tags.containsKey(720), rkpInfo(chain, securityLevel),
                    deviceInfo.hasAnyValue() ? deviceInfo : null,
                    ASN1OctetString.getInstance(description.getObjectAt(4)).getOctets(),
                    chain, new ArrayList(raw), null, 0);
        } catch (Exception e) {
            return failure(chain, raw, "Attestation extension does not parse: " + e.getMessage());
        }
        if (expectedChallenge == null) {
            return result;
        }
        // copyWithDefaults keeps the error message only with bit 33554432; without it the copy
        // carries the challenge-mismatch text.
        boolean verified = Arrays.equals(result.attestationChallenge, expectedChallenge);
        return AttestationResult.copyWithDefaults(result, verified, verified ? 33554432 : 0);
    }

    private static AttestationResult failure(List<X509Certificate> chain, List<byte[]> raw, String message) {
        // Every parsed field is null or false; only the chain, its encodings and the message are
        // set.
        return new AttestationResult(null, null, null, null, null, null, null, null, null, null, false, false,
                null, null, null, false, null, null, null, chain, new ArrayList(raw), message, 0);
    }

    /** KeyMint SecurityLevel: SOFTWARE 0, TRUSTED_ENVIRONMENT 1, STRONGBOX 2. */
    private static SecurityLevel level(int value) {
        switch (value) {
            case 0: return SecurityLevel.SOFTWARE;
            case 1: return SecurityLevel.TEE;
            case 2: return SecurityLevel.STRONGBOX;
            // Any value other than 0, 1 or 2 maps to NONE instead of throwing.
            default: return SecurityLevel.NONE;
        }
    }

    private static int enumValue(ASN1Encodable value) {
        return ASN1Enumerated.getInstance(value).intValueExact();
    }

    /** The explicit context tags of an AuthorizationList. */
    private static void readTags(ASN1Sequence list, Map<Integer, ASN1Encodable> into) {
        for (ASN1Encodable entry : list) {
            ASN1TaggedObject tagged = ASN1TaggedObject.getInstance(entry);
            // put replaces an earlier value, so a tag repeated within one list keeps its last
            // value, and a tag in both lists keeps the one from the list read second.
            into.put(tagged.getTagNo(), tagged.getExplicitBaseObject());
        }
    }

    private static Integer intTag(Map<Integer, ASN1Encodable> tags, int tag) {
        ASN1Encodable value = tags.get(tag);
        // An explicit ASN.1 NULL counts the same as an absent tag.
        if (value == null || value instanceof ASN1Null) return null;
        BigInteger number = ASN1Integer.getInstance(value).getValue();
        // bitLength below 32 accepts every value that fits a signed int. For example, 2^31 has
        // bitLength 32 and gives null instead of wrapping, while -2^31 has bitLength 31 and is
        // kept.
        return number.bitLength() < 32 ? number.intValue() : null;
    }

    private static ArrayList<Integer> setTag(Map<Integer, ASN1Encodable> tags, int tag) {
        ArrayList<Integer> values = new ArrayList<>();
        if (tags.containsKey(tag)) {
            for (ASN1Encodable value : ASN1Set.getInstance(tags.get(tag))) {
                values.add(ASN1Integer.getInstance(value).intValueExact());
            }
        }
        return values;
    }

    private static String textTag(Map<Integer, ASN1Encodable> tags, int tag) {
        ASN1Encodable value = tags.get(tag);
        // The octets are decoded with the platform default charset.
        return value != null ? new String(ASN1OctetString.getInstance(value).getOctets()) : null;
    }

    /** AttestationApplicationId ::= SEQUENCE { SET OF {name OCTET STRING, version INTEGER}, SET OF digest }. */
    private static ApplicationAttestation applicationId(ASN1Encodable value) {
        if (value == null) return null;
        // The tag holds an OCTET STRING whose contents are another DER SEQUENCE, so it is parsed a
        // second time.
        ASN1Sequence id = ASN1Sequence.getInstance(ASN1OctetString.getInstance(value).getOctets());
        List<String> packages = new ArrayList<>();
        for (ASN1Encodable info : ASN1Set.getInstance(id.getObjectAt(0))) {
            ASN1Sequence pkg = ASN1Sequence.getInstance(info);
            // Each package becomes name:version; for example, a package at version 42 gives its
            // name followed by ":42".
            packages.add(new String(ASN1OctetString.getInstance(pkg.getObjectAt(0)).getOctets()) + ":"
                    + ASN1Integer.getInstance(pkg.getObjectAt(1)).getValue());
        }
        List<String> digests = new ArrayList<>();
        for (ASN1Encodable digest : ASN1Set.getInstance(id.getObjectAt(1))) {
            // The bytes are joined with empty separator, prefix and postfix and a limit of -1 (no
            // truncation), and ByteTransform renders each byte.
            digests.add(ArraysKt.joinToString(ASN1OctetString.getInstance(digest).getOctets(), "", "", "", -1,
                    "...", new ByteTransform(20)));
        }
        return new ApplicationAttestation(packages, digests);
    }

    /**
     * Remote key provisioning: a chain with the provisioning-info extension was issued by the RKP
     * server (its CBOR map holds certsIssued under key 1); a hardware attestation without it is
     * factory provisioned; a software one is unknown. The validity is that of the attestation
     * key's own certificate (the one after the leaf), which RKP keeps short.
     */
    static RkpInfo rkpInfo(List<X509Certificate> chain, int securityLevel) {
        CborMap info = null;
        for (X509Certificate cert : chain) {
            byte[] value = cert.getExtensionValue(PROVISIONING_INFO_OID);
            // Only the first certificate whose extension decodes to a map is kept. A non-map item
            // leaves info null, so a later certificate can still be tried. A decode exception
            // propagates up to parse's catch and fails the whole parse.
            if (value != null && info == null) {
                CborItem item = decodeCbor(new ByteArrayInputStream(ASN1OctetString.getInstance(value).getOctets()));
                info = item instanceof CborMap ? (CborMap) item : null;
            }
        }
        Integer validityDays = null;
        // chain.get(1) is the certificate after the leaf. The span is truncated to whole days, so
        // 30 days and 12 hours gives 30. A one-certificate chain leaves the validity null.
        if (chain.size() > 1) {
            X509Certificate keyCert = chain.get(1);
            validityDays = (int) ((keyCert.getNotAfter().getTime() - keyCert.getNotBefore().getTime()) / 86400000L);
        }
        boolean rkp = info != null;
        // The type is 1 when the extension was found, 2 for any non-software level and 3 for
        // software (level 0).
        int type = rkp ? 1 : securityLevel != 0 ? 2 : 3;
        // The last flag needs key 1 to be present and its value to be an integer; any other value
        // type leaves it false.
        return new RkpInfo(rkp, validityDays, type, rkp && info.entries.get(new CborInt(1)) instanceof CborInt);
    }

    /** Decodes one CBOR item of the kinds the provisioning info uses: integers, strings, maps. */
    static CborItem decodeCbor(ByteArrayInputStream in) {
        // The top three bits of the initial byte are the major type and the low five bits are the
        // additional info. For example, 0xA2 is major 5 (map) with 2 entries.
        int initial = in.read();
        if (initial < 0) throw new IllegalArgumentException("CBOR: end of data");
        int major = initial >> 5;
        long length = cborLength(initial & 31, in);
        switch (major) {
            case 0:
                return new CborInt(length);
            case 1:
                // A negative integer stores -1 minus n, so n = 0 gives -1 and n = 9 gives -10.
                return new CborInt(-1 - length);
            case 2:
            case 3: {
                // The length is cast to int, and a read that does not fill the whole array throws.
                byte[] bytes = new byte[(int) length];
                if (in.read(bytes, 0, bytes.length) != bytes.length) {
                    throw new IllegalArgumentException("CBOR: short string");
                }
                // Text strings are decoded with the platform default charset.
                return major == 2 ? new CborByteString(bytes) : new CborString(new String(bytes));
            }
            case 5: {
                LinkedHashMap<CborItem, CborItem> entries = new LinkedHashMap<>();
                for (long i = 0; i < length; i++) {
                    // The key is decoded before its value because both calls consume the same
                    // stream in order. A repeated key keeps its first position in the
                    // LinkedHashMap but takes the later value.
                    entries.put(decodeCbor(in), decodeCbor(in));
                }
                return new CborMap(entries);
            }
            default:
                // Arrays, tagged items and simple or float values (majors 4, 6 and 7) all throw.
                throw new IllegalArgumentException("CBOR: unsupported major type " + major);
        }
    }

    private static long cborLength(int info, ByteArrayInputStream in) {
        // Info values 0 to 23 are the length itself. Values 24 to 27 are followed by 1, 2, 4 or 8
        // big-endian bytes, so 0x19 0x01 0x00 gives 256. Any other value throws.
        if (info < 24) return info;
        int bytes = info == 24 ? 1 : info == 25 ? 2 : info == 26 ? 4 : info == 27 ? 8 : -1;
        if (bytes < 0) throw new IllegalArgumentException("CBOR: indefinite length");
        long value = 0;
        for (int i = 0; i < bytes; i++) {
            value = (value << 8) | in.read();
        }
        return value;
    }
}
