/*
 * Reads the SELinux state in five ways: the enforce file under /sys/fs/selinux, the getenforce
 * command, the ro.boot.selinux and ro.build.selinux properties, and a native policy scan. Each way
 * yields a SelinuxCheckResult whose isSecure is true, false, or null when there is no verdict.
 * scan runs them in that order and settles one mode by a fixed precedence. It then writes a
 * line-based report of SECTION, MODE, STATE, IMPACT, METHOD, INFO and REF records split by "|".
 * Properties and policy findings can mark the device insecure even when the mode is enforcing.
 */
package com.studio.duckdetector;

import android.content.Context;
import android.os.Build;

import com.studio.duckdetector.detector.NativeDetector;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Check 6: SELinux policy. Each method (the enforce file, getenforce, the boot and build
 * properties, the native policy scan) gives a SelinuxCheckResult; the live readings settle the
 * mode, and the details read back as ParsedSelinuxContent.
 */
public final class SelinuxPolicyDetector implements DetectionModule {
    private static final String ENFORCE = "/sys/fs/selinux/enforce";

    @Override
    public final String getName() {
        return "SELinux Policy";
    }

    /**
     * Only the exact trimmed text "1" counts as enforcing, and any other readable value, such as
     * "0", is reported as permissive with a false verdict. A read failure is marked Denied with a
     * null verdict, so scan falls through to the next source.
     */
    private static SelinuxCheckResult enforceFile() {
        if (!new File("/sys/fs/selinux").exists()) {
            return new SelinuxCheckResult("enforceFile", "Not mounted", null, false, "No SELinux filesystem at /sys/fs/selinux");
        }
        try (FileInputStream in = new FileInputStream(ENFORCE)) {
            String value = new String(in.readAllBytes(), StandardCharsets.US_ASCII).trim();
            boolean enforcing = value.equals("1");
            return new SelinuxCheckResult("enforceFile", enforcing ? "Enforcing" : "Permissive", enforcing, false, ENFORCE + " = " + value);
        } catch (Exception e) {
            return new SelinuxCheckResult("enforceFile", "Denied", null, true, String.valueOf(e.getMessage()));
        }
    }

    private static SelinuxCheckResult getenforce() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"getenforce"});
            String line;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                line = reader.readLine();
            }
            process.waitFor();
            String value = line == null ? "" : line.trim();
            // Only "Enforcing" gives true and empty output gives null. Any other text, such as
            // "Permissive" or "Disabled", gives false, and scan reads the status text to tell
            // those apart.
            Boolean secure = value.equals("Enforcing") ? Boolean.TRUE : value.isEmpty() ? null : Boolean.FALSE;
            return new SelinuxCheckResult("getenforce", value.isEmpty() ? "No output" : value, secure, false, "getenforce");
        } catch (Exception e) {
            return new SelinuxCheckResult("getenforce", "Unavailable", null, false, String.valueOf(e.getMessage()));
        } finally {
            // destroy runs on every path, including after an exec or read failure, so the child
            // process is not left running.
            if (process != null) {
                process.destroy();
            }
        }
    }

    /** A property that names the mode: insecure values are "permissive", "disabled" and "0". */
    private static SelinuxCheckResult property(String method, String key) {
        String value = RootDetector.readSystemProperty(key);
        if (value.isEmpty()) {
            return new SelinuxCheckResult(method, "Not set", null, false, key);
        }
        // Empty means unset and gives no verdict. The words are compared ignoring case, so
        // "Permissive" and "DISABLED" both count as insecure, as does "0"; anything else, such as
        // "1", counts as secure.
        boolean insecure = value.equalsIgnoreCase("permissive") || value.equalsIgnoreCase("disabled") || value.equals("0");
        return new SelinuxCheckResult(method, value, !insecure, false, key);
    }

    private static SelinuxCheckResult policyScan(List<String> findings) {
        // Without the native library no scan runs, the caller's list stays empty and the verdict
        // is null.
        if (!NativeDetector.nativeLoaded) {
            return new SelinuxCheckResult("policyScan", "Unavailable", null, false, "Native library not loaded: " + NativeDetector.loadError);
        }
        try {
            for (String finding : NativeDetector.INSTANCE.detectSelinuxPolicies()) {
                findings.add(finding);
            }
        } catch (Exception e) {
            // Findings added before the exception stay in the caller's list, so scan still prints
            // them and still counts them as insecure.
            return new SelinuxCheckResult("policyScan", "Failed", null, false, String.valueOf(e.getMessage()));
        }
        // A lone finding starting with "SELinux not available" is a status rather than a finding.
        // It is removed from the list so it neither marks the device insecure nor shows as a
        // policy line, and it becomes this method's details.
        if (findings.size() == 1 && findings.get(0).startsWith("SELinux not available")) {
            return new SelinuxCheckResult("policyScan", "Unavailable", null, false, findings.remove(0));
        }
        // With no findings this gives "Clean" and true; with three it gives "3 finding(s)" and
        // false, with the texts joined by "; ".
        return new SelinuxCheckResult("policyScan", findings.isEmpty() ? "Clean" : findings.size() + " finding(s)",
                findings.isEmpty(), false, String.join("; ", findings));
    }

    @Override
    public final Object scan(Context context, Continuation continuation) {
        List<String> policy = new ArrayList<>();
        SelinuxCheckResult file = enforceFile();
        SelinuxCheckResult command = getenforce();
        SelinuxCheckResult boot = property("bootProperty", "ro.boot.selinux");
        SelinuxCheckResult build = property("buildProperty", "ro.build.selinux");
        // policyScan runs last and fills policy as a side effect, so policy is read only after
        // this array is built.
        SelinuxCheckResult[] methods = {file, command, boot, build, policyScan(policy)};
        // What the kernel says now wins; without it, a missing SELinux filesystem means SELinux
        // is off, and only then does the boot property tell the mode.
        SelinuxMode mode;
        if (file.isSecure != null) {
            mode = file.isSecure ? SelinuxMode.ENFORCING : SelinuxMode.PERMISSIVE;
        } else if (command.isSecure != null) {
            // Any non-empty getenforce text other than "Enforcing" has a false verdict, so only
            // the exact status "Disabled" maps to DISABLED; every other text lands on PERMISSIVE.
            mode = command.isSecure ? SelinuxMode.ENFORCING : command.status.equals("Disabled") ? SelinuxMode.DISABLED : SelinuxMode.PERMISSIVE;
        } else if (file.status.equals("Not mounted")) {
            mode = SelinuxMode.DISABLED;
        } else if (boot.isSecure != null) {
            mode = boot.isSecure ? SelinuxMode.ENFORCING : SelinuxMode.PERMISSIVE;
        } else {
            mode = SelinuxMode.UNKNOWN;
        }
        // UNKNOWN is neither secure nor insecure, which gives its mode line the neutral marker
        // "I".
        boolean insecure = mode == SelinuxMode.PERMISSIVE || mode == SelinuxMode.DISABLED;
        StringBuilder builder = new StringBuilder("SECTION|MODE\nMODE|").append(mode).append("\n\nSECTION|DEVICE_STATE\n");
        builder.append(mode == SelinuxMode.ENFORCING ? "STATE|+|" : insecure ? "STATE|-|" : "STATE|I|").append("mode|").append(mode).append('\n');
        // The properties are judged apart from the mode: with the kernel enforcing,
        // ro.boot.selinux=permissive still adds a "-" line and sets insecure. Unset properties add
        // no line.
        for (SelinuxCheckResult property : new SelinuxCheckResult[]{boot, build}) {
            if (property.isSecure != null) {
                insecure |= !property.isSecure;
                builder.append(property.isSecure ? "STATE|+|" : "STATE|-|").append(property.details).append('|').append(property.status).append('\n');
            }
        }
        for (String finding : policy) {
            insecure = true;
            builder.append("STATE|-|policy|").append(finding).append('\n');
        }
        if (insecure) {
            builder.append("\nSECTION|IMPACT\n");
            builder.append("IMPACT|SELinux does not confine root and system processes\n");
            builder.append("IMPACT|Apps and services can reach each other's data\n");
        }
        builder.append("\nSECTION|DETECTION_METHODS\n");
        for (SelinuxCheckResult method : methods) {
            builder.append("METHOD|").append(method.isSecure == null ? "I" : method.isSecure ? "G" : "B").append('|')
                    .append(method.method).append('|').append(method.status).append('|').append(method.details).append('\n');
        }
        builder.append("\nSECTION|DEVICE_INFO\n");
        if (NativeDetector.nativeLoaded) {
            try {
                // A failure here only drops the context line; the rest of the report is unchanged.
                builder.append("INFO|I|context|").append(NativeDetector.INSTANCE.getSelfSelinuxContext()).append('\n');
            } catch (Exception ignored) {
            }
        }
        builder.append("INFO|I|android|").append(Build.VERSION.RELEASE).append(" (SDK ").append(Build.VERSION.SDK_INT).append(")\n");
        builder.append("INFO|I|kernel|").append(System.getProperty("os.version", "")).append('\n');
        builder.append("\nSECTION|REFERENCES\n");
        builder.append("REF|").append(ENFORCE).append("\nREF|ro.boot.selinux\nREF|ro.build.selinux\nREF|/sys/fs/selinux/context\n");
        // For example, "SELinux enforcing: policy weakened" when the mode is enforcing but a
        // property or a finding set insecure.
        String summary = "SELinux " + mode.name().toLowerCase(java.util.Locale.ROOT) + (insecure ? ": policy weakened" : "");
        // Insecure outranks unknown. The level is 3 whenever insecure, 2 for UNKNOWN with no
        // insecure sign, and 1 otherwise.
        return new DetectorResult(insecure ? 3 : mode == SelinuxMode.UNKNOWN ? 2 : 1, getName(), summary, builder.toString());
    }
}
