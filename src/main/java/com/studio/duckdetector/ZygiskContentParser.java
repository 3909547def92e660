/*
 * Turns the newline-separated record text of the Zygisk check into one ParsedZygiskContent. Each
 * line is read once and sorted into flagged state keys, INFO key-value pairs or findings, and
 * lines of any other shape, such as SECTION and METHOD lines, are skipped. The verdict and every
 * field are then read from those three collections.
 */
package com.studio.duckdetector;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads the details of the Zygisk check (ZygiskDetector) back into ParsedZygiskContent:
 * "STATE|-|key|text" sets the flag of that key, "INFO|I|key|value" the counts, heap figures and
 * method, and "FINDING|category|severity|detail" adds a ZygiskFinding.
 */
public final class ZygiskContentParser {
    private ZygiskContentParser() {
    }

    public static ParsedZygiskContent parse(String details) {
        ArrayList<String> flagged = new ArrayList<>();
        HashMap<String, String> info = new HashMap<>();
        ArrayList<ZygiskFinding> findings = new ArrayList<>();
        for (String line : details.split("\n")) {
            // The limit of 4 keeps any further '|' inside the last field, so free-text details
            // survive; SECTION lines split into only two parts and fail every branch.
            String[] parts = line.split("\\|", 4);
            if (parts.length == 4 && parts[0].equals("STATE") && parts[1].equals("-")) {
                flagged.add(parts[2]);
            } else if (parts.length == 4 && parts[0].equals("INFO")) {
                // A repeated INFO key keeps its last value.
                info.put(parts[2], parts[3]);
            } else if (parts.length == 4 && parts[0].equals("FINDING")) {
                findings.add(new ZygiskFinding(parts[1], parts[3], parts[2]));
            }
        }
        // Detected is true on any '-' state line or any finding, even under a key that is not read
        // below.
        return new ParsedZygiskContent(!flagged.isEmpty() || !findings.isEmpty(), flagged.contains("solistAnomaly"),
                flagged.contains("vmapAnomaly"), flagged.contains("atexitAnomaly"), flagged.contains("smapsAnomaly"),
                flagged.contains("moduleCounter"), flagged.contains("jitCacheAnomaly"), flagged.contains("inodeAnomaly"),
                flagged.contains("emptyPathname"), count(info.get("moduleUnloadCount")),
                count(info.get("atexitExtractedCount")), count(info.get("suspiciousRegionCount")),
                info.getOrDefault("method", ""), findings, flagged.contains("heapEntropy"),
                info.getOrDefault("heapEntropySeverity", "UNKNOWN"), "Supported".equals(info.get("heapEntropyApi")),
                info.getOrDefault("heapAllocated", ""), info.getOrDefault("heapFreeKept", ""),
                info.getOrDefault("heapEntropyRatio", ""));
    }

    private static long count(String value) {
        try {
            // Absent values and text that is not a whole number count as 0; " 12 " gives 12 after
            // trimming.
            return value == null ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
