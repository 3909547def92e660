package com.studio.duckdetector;

/**
 * The status panel of the Dangerous Apps and Play Integrity Fix cards (ScanStatusContent 0
 * "Application Scan" with SpoofScanTask 0, ScanStatusContent 1 "Integrity Spoof Status" with
 * SpoofScanTask 1), counted from the checks' records: one APP line per app found, one PROPERTY line
 * per spoofed property.
 */
public final class ScanStatusSection {
    private ScanStatusSection() {
    }

    /** How many lines of the details start with this record tag. */
    static int count(String details, String tag) {
        int count = 0;
        for (String line : details.split("\n")) {
            // Only lines that begin with the tag count. Empty details split into one empty line,
            // so they count 0.
            count += line.startsWith(tag) ? 1 : 0;
        }
        return count;
    }

    /** The panel of this result's check in the verdict's colour; nothing for other checks. */
    public static void show(DetectorResult result, Composer composer) {
        long color = StatusCard.colors(result.status).color;
        boolean clean = result.status == 1;
        // The two panels take their arguments in different positions. Dangerous Apps gets the
        // clean flag and the APP count; the integrity check gets the opposite flag and the
        // PROPERTY count. Any other name gives null and draws nothing.
        Object content = result.name.equals("Dangerous Apps")
                ? new ScanStatusContent(color, clean, count(result.details, "APP|"), color)
                : result.name.equals(new PlayIntegrityFixDetector().getName())
                ? new ScanStatusContent(color, !clean, color, count(result.details, "PROPERTY|")) : null;
        if (content != null) {
            ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        }
    }
}
