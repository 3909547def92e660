/*
 * Runs the kernel-root check. It asks the natives about each of the three managers in TYPES order,
 * then for the method that caught one and for the findings. It writes STATE, FINDING, IMPACT,
 * METHOD and INFO records that KernelRootContentParser reads back. A missing library or a failing
 * native call is recorded in the nativeLibrary INFO line. The status is 3 with the found managers'
 * names when any is detected, else 1.
 */
package com.studio.duckdetector;

import android.content.Context;

import com.studio.duckdetector.detector.NativeDetector;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Check 2: kernel-level root (isKernelRootTypeDetected: 0 KernelSU, 1 APatch, 2 Magisk). The
 * natives ask KernelSU's prctl and stat each manager's files under /data/adb; the details read
 * back as ParsedKernelRootContent.
 */
public final class KernelRootDetector implements DetectionModule {
    /**
     * Each name's index is the type number passed to isKernelRootTypeDetected and the name the
     * parser matches, so both the order and the spelling matter.
     */
    private static final String[] TYPES = {"KernelSU", "APatch", "Magisk"};

    @Override
    public final String getName() {
        return "Kernel Root";
    }

    @Override
    public final Object scan(Context context, Continuation continuation) {
        boolean[] found = new boolean[TYPES.length];
        List<String> findings = new ArrayList<>();
        String method = "none";
        String note = "Loaded";
        if (NativeDetector.nativeLoaded) {
            NativeDetector detector = NativeDetector.INSTANCE;
            // If a call throws part-way, whatever was filled before it stays: flags already read
            // stay set, while the method and the findings may keep their defaults.
            try {
                for (int type = 0; type < TYPES.length; type++) {
                    found[type] = detector.isKernelRootTypeDetected(type);
                }
                method = detector.getKernelRootDetectionMethod();
                for (String finding : detector.getKernelRootFindings()) {
                    findings.add(finding);
                }
            } catch (Exception e) {
                note = "Scan failed: " + e.getMessage();
            }
        } else {
            note = "Native library not loaded: " + NativeDetector.loadError;
        }
        StringBuilder builder = new StringBuilder("SECTION|KERNEL_ROOT\n");
        for (int type = 0; type < TYPES.length; type++) {
            // '-' marks a detected manager and '+' a clean one; the parser sets its flags only
            // from '-' lines.
            builder.append(found[type] ? "STATE|-|" : "STATE|+|").append(TYPES[type])
                    .append(found[type] ? "|Detected\n" : "|Not found\n");
        }
        for (String finding : findings) {
            // The natives write "Manager: what was seen"; a manager's own traces are proof of root.
            String[] parts = finding.split(": ", 2);
            // "KernelSU: /data/adb/ksu" becomes "FINDING|KernelSU|HIGH|/data/adb/ksu"; a finding
            // without ": " uses its whole text as both category and detail.
            builder.append("FINDING|").append(parts[0]).append("|HIGH|").append(parts.length > 1 ? parts[1] : finding).append('\n');
        }
        boolean detected = found[0] || found[1] || found[2];
        if (detected) {
            builder.append("\nSECTION|IMPACT\n");
            builder.append("IMPACT|The kernel grants root to chosen apps\n");
            builder.append("IMPACT|Kernel-level root can hide itself from ordinary checks\n");
        }
        builder.append("\nSECTION|DETECTION_METHODS\n");
        // Only the method string decides these two lines: "prctl" turns the first bad, "path stat"
        // the second, and any other value leaves both good.
        builder.append("METHOD|").append(method.equals("prctl") ? "B" : "G").append("|prctl|")
                .append(method.equals("prctl") ? "KernelSU answered" : "No answer").append('\n');
        builder.append("METHOD|").append(method.equals("path stat") ? "B|pathStat|Manager files found\n" : "G|pathStat|Clean\n");
        builder.append("INFO|I|method|").append(method).append('\n');
        builder.append("INFO|I|nativeLibrary|").append(note).append('\n');
        List<String> names = new ArrayList<>();
        for (int type = 0; type < TYPES.length; type++) {
            if (found[type]) {
                names.add(TYPES[type]);
            }
        }
        // KernelSU and Magisk found together give "KernelSU/Magisk detected".
        String summary = detected ? String.join("/", names) + " detected" : "No kernel root detected";
        return new DetectorResult(detected ? 3 : 1, getName(), summary, builder.toString());
    }
}
