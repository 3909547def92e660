package com.studio.duckdetector;

import android.content.Context;

import com.studio.duckdetector.detector.NativeDetector;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;

/**
 * Check 5: mounts. The natives read this process's mountinfo for root tools' mounts and for
 * overlay, tmpfs or read-write mounts over the system partitions; this class sorts their findings
 * into ParsedMountContent's flags, looks for busybox, compares init's mount namespace with ours
 * (mounts that a root tool hides from apps) and counts which mount views the app may read.
 */
public final class MountDetector implements DetectionModule {
    /** The flags in ParsedMountContent's order, each with the severity that its findings carry. */
    private static final String[][] FLAGS = {{"busybox", "MEDIUM"}, {"magiskMount", "HIGH"}, {"zygiskCache", "HIGH"},
            {"systemRw", "MEDIUM"}, {"overlay", "MEDIUM"}, {"namespaceAnomaly", "HIGH"}, {"dataAdb", "HIGH"}};
    /**
     * Each listed path that File.exists reports adds one MEDIUM busybox finding. The file need not
     * be executable or readable.
     */
    private static final List<String> BUSYBOX = Arrays.asList("/system/xbin/busybox", "/system/bin/busybox",
            "/sbin/busybox", "/data/adb/magisk/busybox", "/data/adb/ksu/bin/busybox", "/data/adb/ap/bin/busybox");
    /** Mount views that a device may open to apps or close to them. */
    private static final List<String> PROBES = Arrays.asList("/proc/self/mountinfo", "/proc/self/mounts",
            "/proc/self/mountstats", "/proc/mounts", "/proc/1/mountinfo", "/proc/1/mounts");
    /**
     * Matched only as a word in parentheses ending a finding, for example "(lsposed)".
     */
    private static final List<String> INJECTORS = Arrays.asList("zygisk", "riru", "lsposed", "lspd", "xposed", "edxp");
    /**
     * Matched anywhere in a lower-cased init mountinfo line. "ksu" therefore also matches any
     * longer word that contains it.
     */
    private static final List<String> ROOT_WORDS = Arrays.asList("magisk", "zygisk", "kernelsu", "ksu", "apatch", "/data/adb");

    @Override
    public final String getName() {
        return "Mount Analysis";
    }

    /**
     * Returns null on any failure, such as a missing or denied file. The probe count treats null
     * as unreadable.
     */
    private static String read(String path) {
        try (FileInputStream in = new FileInputStream(path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** The mount point (fifth field) of each mountinfo line. */
    private static Set<String> mountPoints(String mountinfo) {
        Set<String> points = new HashSet<>();
        // Lines with fewer than five fields are skipped, including the empty tail after a final
        // newline.
        for (String line : mountinfo.split("\n")) {
            String[] fields = line.split(" ");
            if (fields.length > 4) {
                points.add(fields[4]);
            }
        }
        return points;
    }

    /**
     * The flag that a native finding line sets: a root tool's mount ends in the word that the
     * native matched, Magisk's own, an injection framework's (Zygisk and its kin), or any other
     * root tool's module files.
     */
    private static String flagOf(String finding) {
        // The first matching rule wins. "x mount over /system (magisk)" is overlay, not
        // magiskMount. Any other line ending in ")" falls to dataAdb, and lines matching nothing
        // are dropped.
        String lower = finding.toLowerCase(Locale.ROOT);
        if (lower.contains(" mount over ")) {
            return "overlay";
        } else if (lower.endsWith("mounted read-write")) {
            return "systemRw";
        } else if (lower.endsWith("(magisk)")) {
            return "magiskMount";
        } else if (INJECTORS.stream().anyMatch(word -> lower.endsWith("(" + word + ")"))) {
            return "zygiskCache";
        }
        return lower.endsWith(")") ? "dataAdb" : null;
    }

    @Override
    public final Object scan(Context context, Continuation continuation) {
        // LinkedHashMap keeps the FLAGS order. Every flag gets a list here, so found.get below
        // never returns null.
        Map<String, List<String>> found = new LinkedHashMap<>();
        for (String[] flag : FLAGS) {
            found.put(flag[0], new ArrayList<>());
        }
        String summary = "";
        String method = "native mountinfo";
        if (NativeDetector.nativeLoaded) {
            try {
                // The first line is the native summary and each further line is one finding. An
                // empty reply splits into one empty summary and no findings.
                String[] lines = NativeDetector.INSTANCE.getMountDetectionDetails().split("\n");
                summary = lines[0];
                for (int i = 1; i < lines.length; i++) {
                    String flag = flagOf(lines[i]);
                    if (flag != null) {
                        found.get(flag).add(lines[i]);
                    }
                }
            } catch (Exception e) {
                // Findings sorted before the failure are kept; only the summary is replaced.
                summary = "Scan failed: " + e.getMessage();
            }
        } else {
            method = "unavailable";
            summary = "Native library not loaded: " + NativeDetector.loadError;
        }
        for (String path : BUSYBOX) {
            if (new File(path).exists()) {
                found.get("busybox").add(path + " exists");
            }
        }
        // A root tool unmounts its files in app namespaces only: a root mount that init still
        // has and this app does not is hidden from it.
        String own = read("/proc/self/mountinfo");
        // If either file can't be read, the comparison is skipped and no namespace finding is
        // added.
        String init = read("/proc/1/mountinfo");
        if (own != null && init != null) {
            Set<String> ownPoints = mountPoints(own);
            // Each init line whose mount point we lack and that holds a root word is one finding.
            // A mount point listed twice counts twice.
            for (String line : init.split("\n")) {
                String[] fields = line.split(" ");
                String lower = line.toLowerCase(Locale.ROOT);
                if (fields.length > 4 && !ownPoints.contains(fields[4]) && ROOT_WORDS.stream().anyMatch(lower::contains)) {
                    found.get("namespaceAnomaly").add(fields[4] + " is mounted for init but hidden from this app");
                }
            }
        }
        int accessible = 0;
        for (String path : PROBES) {
            accessible += read(path) != null ? 1 : 0;
        }
        StringBuilder builder = new StringBuilder("SECTION|MOUNTS\n");
        // 1 is clean, 2 means some MEDIUM finding, 3 means some HIGH finding; the maximum over all
        // findings wins.
        int status = 1;
        int count = 0;
        for (String[] flag : FLAGS) {
            List<String> hits = found.get(flag[0]);
            // "+" marks a clear flag and "-" a flag with findings. Each finding is written as
            // given, after its flag and severity.
            builder.append(hits.isEmpty() ? "STATE|+|" : "STATE|-|").append(flag[0]).append(hits.isEmpty() ? "|Not found\n" : "|Found\n");
            for (String hit : hits) {
                builder.append("FINDING|").append(flag[0]).append('|').append(flag[1]).append('|').append(hit).append('\n');
                status = Math.max(status, flag[1].equals("HIGH") ? 3 : 2);
                count++;
            }
        }
        builder.append("\nSECTION|PERMISSIONS\n");
        // The fields are total, denied, accessible and coverage. The coverage is floored: 4 of 6
        // readable gives 66.
        builder.append("PERM|").append(PROBES.size()).append('|').append(PROBES.size() - accessible).append('|')
                .append(accessible).append('|').append(accessible * 100 / PROBES.size()).append('\n');
        builder.append("\nSECTION|INFO\n");
        builder.append("INFO|I|method|").append(method).append('\n');
        builder.append("INFO|I|mounts|").append(summary).append('\n');
        if (count > 0) {
            builder.append("\nSECTION|IMPACT\n");
            builder.append("IMPACT|System files are replaced or hidden by mounts\n");
            builder.append("IMPACT|Root modules change what apps see of the system\n");
        }
        builder.append("\nSECTION|DETECTION_METHODS\n");
        // Any finding other than a namespace one, busybox included, marks mountinfo as Anomalies.
        builder.append("METHOD|").append(count > found.get("namespaceAnomaly").size() ? "B|mountinfo|Anomalies\n" : "G|mountinfo|Clean\n");
        builder.append("METHOD|").append(found.get("namespaceAnomaly").isEmpty() ? "G|namespace|Consistent\n" : "B|namespace|Hidden mounts\n");
        // count is the number of findings, not of flags set.
        String description = count > 0 ? count + " mount anomaly(ies) found" : "No mount anomalies detected";
        return new DetectorResult(status, getName(), description, builder.toString());
    }
}
