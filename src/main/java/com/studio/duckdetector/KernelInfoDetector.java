/*
 * Builds the kernel-info check's result. It asks the native library about the kernel's version,
 * command line, flags and findings, and scans the os.version release string and /proc/version for
 * marks of custom builds. Everything is written as pipe-separated records under SECTION headers,
 * in the layout KernelContentParser reads back: UNAME and CMDLINE texts, FINDING records, INFO
 * pairs, IMPACT lines and one METHOD line per detection path. The status is 3 for a suspicious
 * command line, 2 for any other finding and 1 when there are none.
 */
package com.studio.duckdetector;

import android.content.Context;
import android.os.Build;

import com.studio.duckdetector.detector.NativeDetector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.Continuation;

/**
 * Check 1: kernel info. The natives read /proc/version, /proc/cmdline and kptr_restrict and
 * compare the kernel's build time with the system's; the kernel release string (uname -r) is
 * searched for the marks that custom kernels carry (KernelFinding's kinds). The details read
 * back as ParsedKernelContent.
 */
public final class KernelInfoDetector implements DetectionModule {
    /** Names that custom and root-patched kernels put in their release string. */
    private static final List<String> CUSTOM_KERNELS = Arrays.asList("kernelsu", "sukisu", "apatch", "elementalx",
            "franco", "kirisakura", "blu_spark", "sultan", "neutrino", "arter97");

    @Override
    public final String getName() {
        return "Kernel Info";
    }

    /** Runs the kernel natives once; every flag stays false when the library is missing. */
    public static KernelInfoResult readNative(long buildTime) {
        // Without the library the result has empty texts, false flags and no findings, and its
        // details hold the load error. scan still writes a complete record set: the error line has
        // no '=', so it becomes "INFO|I|native|Native library not loaded: ...".
        if (!NativeDetector.nativeLoaded) {
            return new KernelInfoResult(false, "", "", false, false, false, false, Collections.emptyList(),
                    "Native library not loaded: " + NativeDetector.loadError);
        }
        NativeDetector detector = NativeDetector.INSTANCE;
        try {
            // Every native that takes a time gets the same build time, so the mismatch flag, the
            // findings and the details all compare against one value.
            return new KernelInfoResult(detector.detectKernelInfo(buildTime), detector.getProcVersion(), detector.getProcCmdline(),
                    detector.hasDirtyKernel(), detector.hasSuspiciousCmdline(), detector.hasBuildTimeMismatch(buildTime),
                    detector.isKptrExposed(), Arrays.asList(detector.getKernelInfoFindings(buildTime)),
                    detector.getKernelInfoDetails(buildTime));
        } catch (Exception e) {
            // Any exception from a native call gives the same empty result as a missing library,
            // with the exception's message in the details.
            return new KernelInfoResult(false, "", "", false, false, false, false, Collections.emptyList(),
                    "Scan failed: " + e.getMessage());
        }
    }

    /** The marks of KernelFinding (its types 1-5) in a version string, as FINDING records. */
    private static int versionMarks(String text, boolean release, StringBuilder out) {
        // The count returned here is added up by scan into the versionString method line.
        int count = 0;
        StringBuilder emoji = new StringBuilder();
        StringBuilder chinese = new StringBuilder();
        // Iterating by code point keeps emoji above U+FFFF, which take two chars, whole.
        // U+1F300–U+1FAFF and U+2600–U+27BF count as emoji, and U+4E00–U+9FFF (the CJK Unified
        // Ideographs block) counts as Chinese; all matches of a kind go into one finding value.
        text.codePoints().forEach(c -> {
            if ((c >= 0x1F300 && c <= 0x1FAFF) || (c >= 0x2600 && c <= 0x27BF)) {
                emoji.appendCodePoint(c);
            } else if (c >= 0x4E00 && c <= 0x9FFF) {
                chinese.appendCodePoint(c);
            }
        });
        // The root locale keeps lowercasing independent of the device language when matching
        // "telegram", "t.me/" and the kernel names.
        String lower = text.toLowerCase(Locale.ROOT);
        if (emoji.length() > 0) {
            out.append("FINDING|EMOJI|Emoji in kernel version|").append(emoji).append('\n');
            count++;
        }
        if (chinese.length() > 0) {
            out.append("FINDING|CHINESE_CHARS|Chinese characters in kernel version|").append(chinese).append('\n');
            count++;
        }
        // A link is cut at the first whitespace or closing parenthesis, so "(t.me/foo) x" gives
        // "t.me/foo". When only the word appears, the value is the fixed word "telegram".
        int telegram = lower.indexOf("t.me/");
        if (telegram >= 0 || lower.contains("telegram")) {
            out.append("FINDING|TELEGRAM_REF|Telegram reference in kernel version|")
                    .append(telegram >= 0 ? text.substring(telegram).split("[\\s)]", 2)[0] : "telegram").append('\n');
            count++;
        }
        // /proc/version names the builder as user@host; only the release string has no '@' of
        // its own.
        int at = release ? text.indexOf('@') : -1;
        // For a release such as "4.19.0@dev x" the finding's value is "@dev": the text from the
        // '@' up to the first whitespace.
        if (at >= 0) {
            out.append("FINDING|AT_MENTION|Mention in kernel release|").append(text.substring(at).split("\\s", 2)[0]).append('\n');
            count++;
        }
        // Custom kernel names are matched only in the release string; for /proc/version the loop
        // runs over an empty list. Each name found adds its own finding, so "kernelsu-sukisu"
        // gives two.
        for (String name : release ? CUSTOM_KERNELS : Collections.<String>emptyList()) {
            if (lower.contains(name)) {
                out.append("FINDING|CUSTOM_KERNEL|Custom kernel|").append(name).append('\n');
                count++;
            }
        }
        return count;
    }

    @Override
    public final Object scan(Context context, Continuation continuation) {
        // Build.TIME, the system build time in milliseconds, is the reference the natives compare
        // the kernel's build time against.
        KernelInfoResult info = readNative(Build.TIME);
        // On Android os.version holds the kernel release (as uname -r gives it); the empty default
        // keeps versionMarks from receiving null.
        String release = System.getProperty("os.version", "");
        StringBuilder findings = new StringBuilder();
        // Both strings write into one findings buffer, and their marks are summed, so a mark in
        // either one turns the versionString method bad.
        int marks = versionMarks(release, true, findings) + versionMarks(info.procVersion, false, findings);
        for (Object item : info.findings) {
            // A native finding is split at its first ": " into label and detail, and the label's
            // start picks the type. Anything that matches none of the first three prefixes becomes
            // BUILD_TIME_MISMATCH. So "kptr_restrict: 0" gives
            // "FINDING|KPTR_EXPOSED|kptr_restrict|0", and a finding with no ": " gets an empty
            // value.
            String[] parts = ((String) item).split(": ", 2);
            String type = parts[0].startsWith("Dirty") ? "DIRTY_KERNEL" : parts[0].startsWith("Suspicious cmdline")
                    ? "SUSPICIOUS_CMDLINE" : parts[0].startsWith("kptr") ? "KPTR_EXPOSED" : "BUILD_TIME_MISMATCH";
            findings.append("FINDING|").append(type).append('|').append(parts[0]).append('|')
                    .append(parts.length > 1 ? parts[1] : "").append('\n');
        }
        StringBuilder builder = new StringBuilder("SECTION|KERNEL\n");
        builder.append("UNAME|").append(info.procVersion).append('\n');
        // The extra newline leaves a blank line before the next section; the parser drops blank
        // lines.
        builder.append("CMDLINE|").append(info.procCmdline).append("\n\n");
        if (findings.length() > 0) {
            builder.append("SECTION|FINDINGS\n").append(findings).append('\n');
        }
        builder.append("SECTION|INFO\n");
        // The release is stored under the key "release", which KernelCard.info reads for the
        // device-info panel.
        builder.append("INFO|I|release|").append(release).append('\n');
        // The native details are "key=value" lines, so "config=x" becomes "INFO|I|config|x"; a
        // line without '=' goes under the key "native" whole.
        for (String line : info.details.split("\n")) {
            String[] parts = line.split("=", 2);
            // The version and the command line already stand in UNAME and CMDLINE.
            if (parts[0].equals("version") || parts[0].equals("cmdline")) {
                continue;
            }
            builder.append("INFO|I|").append(parts.length == 2 ? parts[0] + "|" + parts[1] : "native|" + line).append('\n');
        }
        // Impact lines are written only when at least one finding exists, native or from the
        // version strings.
        if (findings.length() > 0) {
            builder.append("\nSECTION|IMPACT\n");
            builder.append("IMPACT|The kernel is not the one the device shipped with\n");
            builder.append("IMPACT|A modified kernel can hide root and hooks from apps\n");
        }
        builder.append("\nSECTION|DETECTION_METHODS\n");
        // Five method lines follow in a fixed order, each B with its reason when its flag is set
        // and G otherwise; two marks give "METHOD|B|versionString|2 mark(s)".
        builder.append("METHOD|").append(marks > 0 ? "B|versionString|" + marks + " mark(s)" : "G|versionString|Clean").append('\n');
        builder.append("METHOD|").append(info.dirtyKernel ? "B|procVersion|Dirty build" : "G|procVersion|Clean").append('\n');
        builder.append("METHOD|").append(info.suspiciousCmdline ? "B|cmdline|Suspicious flags" : "G|cmdline|Clean").append('\n');
        builder.append("METHOD|").append(info.kptrExposed ? "B|kptrRestrict|Exposed" : "G|kptrRestrict|Restricted").append('\n');
        builder.append("METHOD|").append(info.buildTimeMismatch ? "B|buildTime|Mismatch" : "G|buildTime|Consistent").append('\n');
        // The suspicious-command-line flag alone gives 3, even with no other finding; otherwise
        // any finding gives 2, and only an empty findings buffer gives 1.
        int status = info.suspiciousCmdline ? 3 : findings.length() > 0 ? 2 : 1;
        // The summary follows the findings only, so statuses 3 and 2 share the issues text.
        String summary = context.getString(findings.length() > 0 ? R.string.kernel_status_issues : R.string.kernel_status_clean);
        return new DetectorResult(status, getName(), summary, builder.toString());
    }
}
