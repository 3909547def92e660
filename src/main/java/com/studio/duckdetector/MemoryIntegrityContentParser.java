/*
 * Splits the details into lines and each line into at most four fields on '|', so a detail text
 * may itself hold pipes. A line with fewer fields or an unknown tag is ignored.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

/**
 * Reads the memory-integrity check's details (MemoryIntegrityDetector) into
 * ParsedMemoryIntegrityContent: "STATE|-|key|text" sets that flag, "INFO|I|key|value" the count
 * and method, "FINDING|category|severity|detail" adds a MemoryIntegrityFinding.
 */
public final class MemoryIntegrityContentParser {
    private MemoryIntegrityContentParser() {
    }

    public static ParsedMemoryIntegrityContent parse(String details) {
        ArrayList<String> flagged = new ArrayList<>();
        ArrayList<MemoryIntegrityFinding> findings = new ArrayList<>();
        int modified = 0;
        String method = "";
        for (String line : details.split("\n")) {
            String[] parts = line.split("\\|", 4);
            if (parts.length == 4 && parts[0].equals("STATE") && parts[1].equals("-")) {
                flagged.add(parts[2]);
            } else if (parts.length == 4 && parts[0].equals("INFO") && parts[2].equals("modifiedFunctionCount")) {
                try {
                    // A count that fails to parse keeps the previous value, which is 0 if none
                    // came. A later valid INFO line overwrites an earlier one.
                    modified = Integer.parseInt(parts[3].trim());
                } catch (NumberFormatException ignored) {
                }
            } else if (parts.length == 4 && parts[0].equals("INFO") && parts[2].equals("method")) {
                method = parts[3];
            } else if (parts.length == 4 && parts[0].equals("FINDING")) {
                // The constructor is given category, detail, then severity, so fields 3 and 2 swap
                // places here.
                findings.add(new MemoryIntegrityFinding(parts[1], parts[3], parts[2]));
            }
        }
        // Any flagged state or any finding makes the result detected. For example, a single
        // FINDING line with no '-' state still counts. hookLibrary feeds only this flag, since it
        // has no field of its own.
        return new ParsedMemoryIntegrityContent(!flagged.isEmpty() || !findings.isEmpty(), flagged.contains("gotPltHook"),
                flagged.contains("inlineHook"), flagged.contains("prologueModified"), flagged.contains("textSectionModified"),
                flagged.contains("trampoline"), flagged.contains("suspiciousJump"), modified, method, findings);
    }
}
