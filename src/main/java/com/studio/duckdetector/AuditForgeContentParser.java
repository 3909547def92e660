/*
 * Turns every FINDING line of the details into one detection item and ignores all other lines.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

/**
 * Reads the audit-forge check's details back: each FINDING|method|severity|detail record becomes
 * an AuditForgeDetectionItem of ParsedAuditForgeContent.
 */
public final class AuditForgeContentParser {
    private AuditForgeContentParser() {
    }

    public static ParsedAuditForgeContent parse(String details) {
        ArrayList<AuditForgeDetectionItem> items = new ArrayList<>();
        for (String line : details.split("\n")) {
            // The limit of 4 keeps any '|' inside the detail. The constructor takes method,
            // detail, severity, which is why parts[3] comes before parts[2].
            String[] parts = line.split("\\|", 4);
            if (parts.length == 4 && parts[0].equals("FINDING")) {
                items.add(new AuditForgeDetectionItem(parts[1], parts[3], parts[2]));
            }
        }
        return new ParsedAuditForgeContent(items);
    }
}
