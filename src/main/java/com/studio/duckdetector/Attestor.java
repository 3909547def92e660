/*
 * Checks up to three attested root-of-trust fields against the matching bootloader system
 * properties. It collects two insertion-ordered maps, one attested and one actual. A field is
 * compared only when both maps hold it. The result passes only if at least one field was compared
 * and none differed.
 */
package com.studio.duckdetector;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Checks an attested root of trust against what this device's bootloader reports in its system
 * properties (ExportCoroutine body 4). A field counts only where both sides know it.
 */
public final class Attestor {
    private Attestor() {
    }

    /** The boot-state names of ro.boot.verifiedbootstate, in VerifiedBootState's order. */
    private static final String[] BOOT_COLOURS = {"green", "yellow", "orange", "red"};

    public static DeviceInfoVerification verify(RootOfTrust root) {
        Map<String, String> attested = new LinkedHashMap<>();
        Map<String, String> actual = new LinkedHashMap<>();
        if (root.deviceLocked != null) {
            attested.put("deviceLocked", String.valueOf(root.deviceLocked));
            // Any non-empty state other than exactly "locked" is reported as false.
            String state = RootDetector.readSystemProperty("ro.boot.vbmeta.device_state");
            if (state != null && !state.isEmpty()) {
                actual.put("deviceLocked", String.valueOf("locked".equals(state)));
            }
        }
        if (root.verifiedBootState != null) {
            // The enum's ordinal indexes BOOT_COLOURS, so the third constant maps to "orange".
            attested.put("verifiedBootState", BOOT_COLOURS[root.verifiedBootState.ordinal()]);
            putIfKnown(actual, "verifiedBootState", RootDetector.readSystemProperty("ro.boot.verifiedbootstate"));
        }
        if (root.verifiedBootHash != null) {
            StringBuilder hex = new StringBuilder();
            // Writes two lowercase hex digits per byte, so the bytes 0x0a and 0xff give "0aff".
            for (byte b : root.verifiedBootHash) hex.append(String.format(Locale.ROOT, "%02x", b));
            attested.put("verifiedBootHash", hex.toString());
            putIfKnown(actual, "verifiedBootHash", RootDetector.readSystemProperty("ro.boot.vbmeta.digest"));
        }
        List<String> mismatches = new ArrayList<>();
        int total = 0;
        for (Map.Entry<String, String> field : attested.entrySet()) {
            String value = actual.get(field.getKey());
            // A field the system does not report is skipped. It counts neither as a match nor as a
            // mismatch.
            if (value == null) continue;
            total++;
            // The comparison ignores case, so "GREEN" matches "green" and an upper-case digest
            // matches the lowercase hex.
            if (!value.equalsIgnoreCase(field.getValue())) {
                mismatches.add(field.getKey() + ": attested " + field.getValue() + ", system " + value);
            }
        }
        // The matched count is total minus mismatches: three fields compared with one mismatch
        // gives 2 of 3 and fails. If nothing was compared (total 0), the result also fails.
        return new DeviceInfoVerification(total > 0 && mismatches.isEmpty(), total - mismatches.size(), total, mismatches,
                attested, actual);
    }

    private static void putIfKnown(Map<String, String> map, String key, String value) {
        if (value != null && !value.isEmpty()) map.put(key, value);
    }
}
