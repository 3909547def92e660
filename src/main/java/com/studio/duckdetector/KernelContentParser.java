/*
 * Splits a kernel-info details string into lines and sorts each by its first pipe-separated field.
 * Each field value fills one of the texts or lists of a ParsedKernelContent. Lines of any other
 * kind, such as SECTION headers and blank lines, fall to the empty default and are dropped.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

/**
 * Reads the kernel-info check's details back into ParsedKernelContent: UNAME and CMDLINE give the
 * two texts, FINDING|type|description|value the suspicious findings, INFO|I|key|value the info
 * findings, IMPACT lines the impacts and METHOD|B/G|name|result the methods.
 */
public final class KernelContentParser {
    private KernelContentParser() {
    }

    public static ParsedKernelContent parse(String details) {
        String uname = "";
        String cmdline = "";
        ArrayList<KernelFindingItem> suspicious = new ArrayList<>();
        ArrayList<KernelFindingItem> info = new ArrayList<>();
        ArrayList<String> impacts = new ArrayList<>();
        ArrayList<KernelMethodItem> methods = new ArrayList<>();
        for (String line : details.split("\n")) {
            // The limit of 4 keeps any further pipes inside the last field, so a value such as
            // "a|b" stays whole.
            String[] parts = line.split("\\|", 4);
            switch (parts[0]) {
                // Takes the text from the raw line after the 6-character "UNAME|" prefix rather
                // than from parts, so pipes inside /proc/version survive; a bare "UNAME" gives an
                // empty text. CMDLINE does the same with its 8-character prefix.
                case "UNAME" -> uname = parts.length > 1 ? line.substring(6) : "";
                case "CMDLINE" -> cmdline = parts.length > 1 ? line.substring(8) : "";
                case "IMPACT" -> impacts.add(line.substring(7));
                case "FINDING" -> {
                    if (parts.length == 4) {
                        suspicious.add(new KernelFindingItem(parts[1], parts[2], parts[3]));
                    }
                }
                case "INFO" -> {
                    if (parts.length == 4) {
                        // Keeps the key (third field) as the description and the value, and fixes
                        // the type to "INFO"; KernelCard.info looks values up by this key.
                        info.add(new KernelFindingItem("INFO", parts[2], parts[3]));
                    }
                }
                case "METHOD" -> {
                    if (parts.length == 4) {
                        // For "METHOD|B|cmdline|Suspicious flags" this gives name cmdline, result
                        // "Suspicious flags" and status 2; any mark other than B gives status 1.
                        methods.add(new KernelMethodItem(parts[2], parts[3], parts[1].equals("B") ? 2 : 1));
                    }
                }
                default -> {
                }
            }
        }
        return new ParsedKernelContent(uname, cmdline, suspicious, info, impacts, methods);
    }
}
