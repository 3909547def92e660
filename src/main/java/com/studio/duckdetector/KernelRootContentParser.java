/*
 * Reads the kernel-root check's details into ParsedKernelRootContent in a single pass over the
 * lines. A STATE line marked '-' (detected) sets the flag of the manager named in its third field,
 * and FINDING lines become findings. An INFO line with the key method sets the method, which stays
 * "none" when no such line appears. Root counts as detected when any of the three manager flags is
 * set.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

/**
 * Reads the kernel-root check's details back into ParsedKernelRootContent: a STATE|-| line per
 * manager sets its flag, INFO|I|method gives the method and FINDING|category|severity|detail the
 * findings.
 */
public final class KernelRootContentParser {
    private KernelRootContentParser() {
    }

    public static ParsedKernelRootContent parse(String details) {
        boolean kernelSu = false;
        boolean apatch = false;
        boolean magisk = false;
        String method = "none";
        ArrayList<KernelRootFinding> findings = new ArrayList<>();
        for (String line : details.split("\n")) {
            String[] parts = line.split("\\|", 4);
            // Lines marked '+' are clean managers and leave the flags false; repeated '-' lines
            // for one manager only set its flag again.
            if (parts.length == 4 && parts[0].equals("STATE") && parts[1].equals("-")) {
                kernelSu |= parts[2].equals("KernelSU");
                apatch |= parts[2].equals("APatch");
                magisk |= parts[2].equals("Magisk");
            } else if (parts.length == 4 && parts[0].equals("FINDING")) {
                // The record's order is category, severity, detail, while the finding takes
                // category, detail, severity, so the last two fields swap places.
                findings.add(new KernelRootFinding(parts[1], parts[3], parts[2]));
            } else if (parts.length == 4 && parts[0].equals("INFO") && parts[2].equals("method")) {
                method = parts[3];
            }
        }
        return new ParsedKernelRootContent(kernelSu || apatch || magisk, kernelSu, apatch, magisk, method, findings);
    }
}
