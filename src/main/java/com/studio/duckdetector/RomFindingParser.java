package com.studio.duckdetector;

import java.util.ArrayList;

/**
 * Reads the custom-ROM check's details (PropSpoofCheck) into the RomFinding list that the ROM
 * card shows: one "ROM|name|method|detail" record a finding.
 */
public final class RomFindingParser {
    private RomFindingParser() {
    }

    public static ArrayList<RomFinding> parse(String details) {
        ArrayList<RomFinding> findings = new ArrayList<>();
        for (String line : details.split("\n")) {
            // The limit of 4 keeps any later '|' inside the detail: "ROM|a|b|c|d" gives the detail
            // "c|d". Shorter lines and other tags are skipped, so empty details give an empty
            // list.
            String[] parts = line.split("\\|", 4);
            if (parts.length == 4 && parts[0].equals("ROM")) {
                findings.add(new RomFinding(parts[1], parts[2], parts[3]));
            }
        }
        return findings;
    }

    /** The distinct methods that found a ROM, in order: the card's method list and its count. */
    public static ArrayList<String> methods(ArrayList<RomFinding> findings) {
        ArrayList<String> methods = new ArrayList<>();
        for (RomFinding finding : findings) {
            // The first occurrence keeps its place and later repeats are dropped, so the count is
            // the number of distinct methods.
            if (!methods.contains(finding.method)) {
                methods.add(finding.method);
            }
        }
        return methods;
    }
}
