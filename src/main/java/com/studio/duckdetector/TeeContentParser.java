/*
 * Turns the TEE check's newline-separated, '|'-delimited record text into the content holders of
 * the TEE card and the bootloader card. parseTee walks the lines once, tracking the current
 * SECTION, and sorts INFO, STATE and CERT records into feature strings, attestation details,
 * detection items and certificate data. It then derives its flags and the RKP and patch values
 * through the first-match info lookup. parseBootloader walks the same text again and keeps IMPACT
 * records plus the STATE and INFO records that appear under BOOTLOADER. The two parsers share no
 * state beyond the input string, so they can be called in either order.
 */
package com.studio.duckdetector;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Reads the TEE check's line records (KeyAttestationChecker.report) into the holders of the TEE
 * and bootloader cards: SECTION|TEE, SECTION|BOOTLOADER and SECTION|CHAIN, each with STATE|+/-|k|v
 * and INFO|I|k|v lines; CERT|i|subject|issuer|serial|from|until|sigAlg|keyAlg lines; IMPACT|text.
 * No first-commit file holds this parser or the TEE records it reads; both are written anew.
 */
public final class TeeContentParser {
    private TeeContentParser() {
    }

    /** One record line split at '|' (a value may hold commas but no '|'). */
    private static String[] fields(String line) {
        // The limit of -1 keeps trailing empty fields, so "INFO|I|k|" still splits into 4 fields
        // with an empty value and passes the length checks below.
        return line.split("\\|", -1);
    }

    /**
     * Returns the value of the first INFO or STATE line whose key field matches, whatever section
     * it sits in, or null when none does; for "INFO|I|securityLevel|TEE", key securityLevel gives
     * "TEE".
     */
    private static String info(String details, String key) {
        for (String line : details.split("\n")) {
            String[] f = fields(line);
            if (f.length >= 4 && (f[0].equals("INFO") || f[0].equals("STATE")) && f[2].equals(key)) {
                return f[3];
            }
        }
        return null;
    }

    /**
     * Turns a missing value or one that Integer.valueOf rejects into null, so "15" gives 15 while
     * null or "n/a" gives null.
     */
    private static Integer number(String value) {
        try {
            return value != null ? Integer.valueOf(value) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static ParsedTeeContent parseTee(String details, String description) {
        String level = info(details, "securityLevel");
        // A missing securityLevel, or one that matches no constant name exactly (the check is
        // case-sensitive), leaves NONE.
        SecurityLevel securityLevel = SecurityLevel.NONE;
        for (SecurityLevel each : SecurityLevel.values()) {
            if (each.name().equals(level)) securityLevel = each;
        }
        ArrayList<String> features = new ArrayList<>();
        ArrayList<String> attestationDetails = new ArrayList<>();
        ArrayList<CertificateData> certificates = new ArrayList<>();
        ArrayList<DeepDetectionItem> items = new ArrayList<>();
        boolean keystoreMissing = false;
        boolean suspicious = false;
        boolean fake = false;
        // Lines before the first SECTION record see an empty section: their INFO lines are
        // dropped, but their STATE lines are still counted, because "" is not BOOTLOADER.
        String section = "";
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        String[] lines = details.split("\n");
        for (String line : lines) {
            String[] f = fields(line);
            if (f[0].equals("SECTION") && f.length > 1) {
                section = f[1];
            } else if (f[0].equals("INFO") && f.length >= 4 && section.equals("TEE")) {
                features.add(f[2] + ": " + f[3]);
            } else if (f[0].equals("STATE") && f.length >= 4 && !section.equals("BOOTLOADER")) {
                boolean bad = f[1].equals("-");
                suspicious |= bad;
                // This is set by any STATE line keyed keystore, whether its sign is + or -.
                keystoreMissing |= f[2].equals("keystore");
                // A wrong challenge, a revoked certificate or a hook in the keystore path means the
                // attestation did not come from the device's own TEE.
                fake |= bad && (f[2].equals("challenge") || f[2].equals("revocation") || f[2].equals("keystore2")
                        || f[2].equals("getKey") || f[2].equals("trickyStore"));
                attestationDetails.add(f[2] + ": " + f[3]);
                items.add(new DeepDetectionItem(f[2], bad ? "DETECTED" : "OK", f[3]));
            } else if (f[0].equals("CERT") && f.length >= 9) {
                // A non-numeric index field throws NumberFormatException out of parseTee.
                int index = Integer.parseInt(f[1]);
                // Counts every CERT line in the whole text to find the chain length, so the last
                // position is that count minus one.
                int last = 0;
                for (String other : lines) {
                    if (other.startsWith("CERT|")) last++;
                }
                // With 3 CERT lines, index 0 is Leaf (0), index 2 is Root (2) and index 1 is
                // Intermediate (1); a lone certificate at index 0 is Leaf, because the leaf test
                // comes first.
                int signingType = index == 0 ? 0 : index == last - 1 ? 2 : 1;
                // The from and until fields are parsed as epoch milliseconds and formatted as
                // yyyy-MM-dd in the default time zone.
                certificates.add(new CertificateData(index, signingType == 0 ? "Leaf" : signingType == 2 ? "Root" : "Intermediate",
                        f[2], f[3], f[4], date.format(new Date(Long.parseLong(f[5]))),
                        date.format(new Date(Long.parseLong(f[6]))), f[7], f[8], signingType));
            }
        }
        // Only a passing googleRoot STATE line counts; a failing one or no line at all gives
        // false.
        boolean googleRoot = details.contains("STATE|+|googleRoot|");
        boolean hardware = securityLevel == SecurityLevel.TEE || securityLevel == SecurityLevel.STRONGBOX;
        String tricky = info(details, "trickyStore");
        boolean trickyDetected = details.contains("STATE|-|trickyStore|");
        RkpData rkp = new RkpData(Boolean.parseBoolean(info(details, "rkpProvisioned")),
                number(info(details, "rkpValidityDays")), Boolean.parseBoolean(info(details, "rkpServerSigned")), googleRoot);
        PatchLevelInfo patch = new PatchLevelInfo(number(info(details, "osPatchLevel")),
                number(info(details, "vendorPatchLevel")), number(info(details, "bootPatchLevel")));
        // The third argument is true only for a passing Google root on a TEE or StrongBox level
        // with no fake signal; the fourth is true when a keystore STATE line exists or the level
        // is NONE.
        return new ParsedTeeContent(securityLevel, fake, googleRoot && hardware && !fake,
                keystoreMissing || securityLevel == SecurityLevel.NONE, details.contains("STATE|-|soter|"),
                securityLevel == SecurityLevel.SOFTWARE, suspicious, description, features, attestationDetails,
                certificates, new TrickyStoreInfo(trickyDetected ? "DETECTED" : "CLEAN", tricky != null ? tricky : "",
                !certificates.isEmpty()), rkp, patch, new DeepDetectionData(items, suspicious));
    }

    /**
     * IMPACT lines are kept from any section, while STATE and INFO lines are kept only under
     * SECTION|BOOTLOADER.
     */
    public static ParsedBootloaderContent parseBootloader(String details) {
        ArrayList<DeviceStateItem> deviceState = new ArrayList<>();
        ArrayList<String> impacts = new ArrayList<>();
        ArrayList<BootloaderAttestationDetailItem> attestation = new ArrayList<>();
        String section = "";
        for (String line : details.split("\n")) {
            String[] f = fields(line);
            if (f[0].equals("SECTION") && f.length > 1) {
                section = f[1];
            } else if (f[0].equals("IMPACT") && f.length > 1) {
                impacts.add(f[1]);
            } else if (section.equals("BOOTLOADER") && f[0].equals("STATE") && f.length >= 4) {
                // Status 1 good, 3 bad, as DetectorResult counts them.
                deviceState.add(new DeviceStateItem(f[2], f[3], f[1].equals("+") ? 1 : 3));
            } else if (section.equals("BOOTLOADER") && f[0].equals("INFO") && f.length >= 4) {
                attestation.add(new BootloaderAttestationDetailItem(f[2], f[3], "attestation"));
            }
        }
        String locked = info(details, "deviceLocked");
        // An absent deviceLocked or the literal "null" gives UNKNOWN, and "true" with
        // verifiedBootState VERIFIED gives LOCKED; anything else, such as "true" with SELF_SIGNED
        // or "false", gives UNLOCKED.
        BootState state = locked == null || locked.equals("null") ? BootState.UNKNOWN
                : locked.equals("true") && "VERIFIED".equals(info(details, "verifiedBootState")) ? BootState.LOCKED
                : BootState.UNLOCKED;
        // The last list is always passed empty.
        return new ParsedBootloaderContent(state, deviceState, impacts, attestation, new ArrayList<>());
    }
}
