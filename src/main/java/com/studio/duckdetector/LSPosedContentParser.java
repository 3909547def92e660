/*
 * Turns the text report that LSPosedDetector builds into a ParsedLSPosedContent, keeping only its
 * FINDING records, one item per record, in report order.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

/**
 * Reads the LSPosed / Xposed check's details (LSPosedDetector) into ParsedLSPosedContent: one
 * "FINDING|method|severity|detail" record an LSPosedDetectionItem.
 */
public final class LSPosedContentParser {
    private LSPosedContentParser() {
    }

    public static ParsedLSPosedContent parse(String details) {
        ArrayList<LSPosedDetectionItem> items = new ArrayList<>();
        for (String line : details.split("\n")) {
            // The limit of 4 keeps any later '|' inside the detail, so
            // "FINDING|Package|MEDIUM|a|b" gives the detail "a|b"; SECTION, STATE and METHOD lines
            // are skipped because their first field is not FINDING.
            String[] parts = line.split("\\|", 4);
            if (parts.length == 4 && parts[0].equals("FINDING")) {
                // The item constructor takes method, detail, severity, which is not the order the
                // fields appear in the record.
                items.add(new LSPosedDetectionItem(parts[1], parts[3], parts[2]));
            }
        }
        return new ParsedLSPosedContent(items);
    }
}
