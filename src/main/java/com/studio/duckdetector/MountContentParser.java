/*
 * Turns the mount check's line-based details into ParsedMountContent. Lines are split on '|' into
 * at most five fields, and unknown or short lines are skipped.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

/**
 * Reads the mount check's details back into ParsedMountContent: STATE|-|flag sets the flag,
 * FINDING|category|severity|detail gives a finding, PERM|total|denied|accessible|coverage the
 * permission counts and INFO|I|method the method.
 */
public final class MountContentParser {
    private MountContentParser() {
    }

    public static ParsedMountContent parse(String details) {
        ArrayList<String> flags = new ArrayList<>();
        ArrayList<ReportData> findings = new ArrayList<>();
        int[] perm = new int[4];
        String method = "";
        for (String line : details.split("\n")) {
            String[] parts = line.split("\\|", 5);
            // detected rests on '-' STATE lines alone, so findings without such a state do not set
            // it.
            if (parts.length == 4 && parts[0].equals("STATE") && parts[1].equals("-")) {
                flags.add(parts[2]);
            } else if (parts.length == 4 && parts[0].equals("FINDING")) {
                // Passes category, detail, then severity. A detail holding a '|' splits into five
                // fields and the finding is dropped.
                findings.add(new ReportData(parts[1], parts[3], parts[2]));
            } else if (parts.length == 5 && parts[0].equals("PERM")) {
                for (int i = 0; i < 4; i++) {
                    // Fields map in order to total, denied, accessible and coverage. A non-number
                    // here is not caught, so the NumberFormatException leaves parse.
                    perm[i] = Integer.parseInt(parts[i + 1]);
                }
            } else if (parts.length == 4 && parts[0].equals("INFO") && parts[2].equals("method")) {
                method = parts[3];
            }
        }
        return new ParsedMountContent(!flags.isEmpty(), flags.contains("busybox"), flags.contains("magiskMount"),
                flags.contains("zygiskCache"), flags.contains("systemRw"), flags.contains("overlay"),
                flags.contains("namespaceAnomaly"), flags.contains("dataAdb"), method, findings, perm[0], perm[1], perm[2], perm[3]);
    }
}
