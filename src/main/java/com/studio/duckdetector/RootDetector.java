/*
 * Checks an Android device for signs of root in one of two modes chosen by the int given to the
 * constructor. The constructor fills targets and extraTargets once: for mode 1 with property
 * checks and a list of informational property keys, and for any other value with SU file paths and
 * a daemon path-to-name map. scan reads those fields back as paths and a map in mode 0 and as
 * property checks and keys in every other mode, so the constructor's switch and scan's switch must
 * be changed together. Each branch gathers findings, picks a severity of 1, 2 or 3, and builds a
 * text report. readSystemProperty supplies every property value, and truncate shortens long
 * fingerprints for display.
 */
package com.studio.duckdetector;

import android.content.Context;
import android.os.Build;

import com.studio.duckdetector.detector.NativeDetector;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Implements DetectionModule. Its state is fixed at construction. scan keeps nothing between calls
 * and builds fresh lists and maps each time, so repeated scans are independent of each other.
 */
public final class RootDetector implements DetectionModule {
    /**
     * Selects the behaviour of the constructor, getName and scan. getName and scan branch on 0
     * versus any other value, while the constructor branches on 1 versus any other value.
     */
    public final int mode;
    // SU binary paths (mode 0) or property checks (other modes)
    public final List targets;
    // Daemon path to name map (mode 0) or informational property keys (other modes)
    public final Object extraTargets;

    /**
     * Chooses the check set once. Both fields are final and loosely typed (List and Object), so
     * scan casts them back according to mode. Any value placed here must have the element type
     * that the matching scan branch casts to, or the cast fails at scan time.
     */
    public RootDetector(int mode) {
        this.mode = mode;
        // Mode 1 gets property checks. Every other mode, 0 included, gets the SU path list and the
        // daemon map.
        switch (mode) {
            case 1 -> {
                // The trailing int marks which constructor arguments fall back to their defaults
                targets = CollectionsKt.listOf(new PropertyCheck[]{
                        new PropertyCheck("ro.secure", "ADB root access control", Collections.singletonList("0"), null, "1", 8),
                        new PropertyCheck("ro.debuggable", "System debuggability", Collections.singletonList("1"), null, "0", 8),
                        new PropertyCheck("ro.adb.secure", "ADB authentication", Collections.singletonList("0"), null, "1", 8),
                        new PropertyCheck("service.adb.root", "ADB running as root", null, null, "0", 12),
                        new PropertyCheck("persist.sys.usb.config", "USB debug configuration", null,
                                CollectionsKt.listOf(new String[]{"adb", "mtp,adb", "ptp,adb"}), "mtp", 4),
                        new PropertyCheck("ro.boot.selinux", "SELinux boot status",
                                CollectionsKt.listOf(new String[]{"disabled", "permissive"}),
                                null, "enforcing", 8),
                        new PropertyCheck("ro.build.selinux", "SELinux build status", Collections.singletonList("0"), null, "1", 8),
                        new PropertyCheck("ro.boot.verifiedbootstate", "Verified boot state",
                                CollectionsKt.listOf(new String[]{"orange", "red"}),
                                Collections.singletonList("yellow"), "green"),
                        new PropertyCheck("ro.boot.flash.locked", "Bootloader lock status",
                                CollectionsKt.listOf(new String[]{"0", "false"}),
                                null, "1", 8),
                        new PropertyCheck("ro.boot.veritymode", "dm-verity mode",
                                CollectionsKt.listOf(new String[]{"disabled", "logging"}),
                                null, "enforcing", 8),
                        new PropertyCheck("ro.boot.vbmeta.device_state", "VBMeta device state", Collections.singletonList("unlocked"), null, "locked", 8),
                        new PropertyCheck("ro.boot.vbmeta.hash_alg", "VBMeta hash algorithm", null, null, "sha256", 12),
                        new PropertyCheck("ro.boot.avb_version", "AVB version", null, null, null, 28),
                        new PropertyCheck("ro.boot.vbmeta.invalidate_on_error", "VBMeta invalidate on error", null,
                                CollectionsKt.listOf(new String[]{"no", "0"}),
                                "yes", 4),
                        new PropertyCheck("partition.system.verified", "System partition dm-verity", Collections.singletonList("0"), Collections.singletonList("2"), "1"),
                        new PropertyCheck("partition.vendor.verified", "Vendor partition dm-verity", Collections.singletonList("0"), Collections.singletonList("2"), "1"),
                        new PropertyCheck("partition.product.verified", "Product partition dm-verity", Collections.singletonList("0"), Collections.singletonList("2"), "1"),
                        new PropertyCheck("partition.system_ext.verified", "System_ext partition dm-verity", Collections.singletonList("0"), Collections.singletonList("2"), "1"),
                        new PropertyCheck("partition.odm.verified", "ODM partition dm-verity", Collections.singletonList("0"), Collections.singletonList("2"), "1"),
                        new PropertyCheck("ro.build.type", "Build type",
                                CollectionsKt.listOf(new String[]{"eng", "userdebug"}),
                                null, "user", 8),
                        new PropertyCheck("ro.build.tags", "Build signature tags",
                                CollectionsKt.listOf(new String[]{"test-keys", "dev-keys"}),
                                null, "release-keys", 8),
                        new PropertyCheck("ro.build.flavor", "Build flavor",
                                CollectionsKt.listOf(new String[]{"eng", "userdebug"}),
                                CollectionsKt.emptyList(), null, 16),
                        new PropertyCheck("ro.crypto.state", "Device encryption state", Collections.singletonList("unencrypted"), null, "encrypted", 8),
                        new PropertyCheck("sys.oem_unlock_allowed", "OEM unlock allowed", null,
                                CollectionsKt.listOf(new String[]{"1", "true"}),
                                "0", 4),
                        new PropertyCheck("ro.oem_unlock_supported", "OEM unlock supported", null,
                                CollectionsKt.listOf(new String[]{"1", "true"}),
                                null, 20),
                        new PropertyCheck("init.svc.magisk_daemon", "Magisk daemon service",
                                CollectionsKt.listOf(new String[]{"running", "restarting"}),
                                null, null, 24),
                        new PropertyCheck("init.svc.magisk_service", "Magisk service",
                                CollectionsKt.listOf(new String[]{"running", "restarting"}),
                                null, null, 24),
                        new PropertyCheck("ro.magisk.hide", "Magisk Hide status",
                                CollectionsKt.listOf(new String[]{"1", "true"}),
                                null, null, 24),
                        new PropertyCheck("persist.sys.development_settings_enabled", "Developer options enabled", null,
                                CollectionsKt.listOf(new String[]{"1", "true"}),
                                null, 20),
                        new PropertyCheck("ro.modversion", "Custom ROM mod version", Collections.singletonList("*"), null, null, 24),
                        new PropertyCheck("ro.cm.version", "CyanogenMod/LineageOS version", Collections.singletonList("*"), null, null, 24),
                        new PropertyCheck("ro.lineage.version", "LineageOS version", Collections.singletonList("*"), null, null, 24),
                        new PropertyCheck("ro.resurrection.version", "Resurrection Remix version", Collections.singletonList("*"), null, null, 24),
                        new PropertyCheck("ro.pa.version", "Paranoid Android version", Collections.singletonList("*"), null, null, 24),
                        new PropertyCheck("ro.crdroid.version", "crDroid version", Collections.singletonList("*"), null, null, 24),
                        new PropertyCheck("ro.pixelexperience.version", "Pixel Experience version", Collections.singletonList("*"), null, null, 24),
                        new PropertyCheck("ro.evolution.version", "Evolution X version", Collections.singletonList("*"), null, null, 24),
                        new PropertyCheck("ro.havoc.version", "Havoc-OS version", Collections.singletonList("*"), null, null, 24),
                        new PropertyCheck("ro.allow.mock.location", "Mock location allowed",
                                CollectionsKt.listOf(new String[]{"1", "true"}),
                                null, "0", 8),
                        new PropertyCheck("ro.boot.warranty_bit", "Warranty status (Samsung)", Collections.singletonList("1"), null, "0", 8),
                        new PropertyCheck("ro.warranty_bit", "Warranty void status", Collections.singletonList("1"), null, "0", 8),
                        new PropertyCheck("ro.boot.knox.state", "Knox state",
                                CollectionsKt.listOf(new String[]{"TRIPPED", "0x1"}),
                                null, "NORMAL", 8)
                });
                // These keys only feed the report's device, fingerprint and security sections and
                // are never matched against danger or warning values. ro.boot.vbmeta.hash_alg and
                // ro.boot.avb_version are also in targets, so reading them here again just
                // replaces the same allProperties entry with a fresh read.
                extraTargets = CollectionsKt.listOf(new String[]{
                        "ro.build.fingerprint", "ro.build.display.id", "ro.build.version.release", "ro.build.version.sdk",
                        "ro.build.version.security_patch", "ro.product.model", "ro.product.brand", "ro.product.device",
                        "ro.product.manufacturer", "ro.hardware", "ro.bootimage.build.fingerprint",
                        "ro.vendor.build.fingerprint", "ro.system.build.fingerprint",
                        "ro.boot.vbmeta.hash_alg", "ro.boot.vbmeta.size", "ro.boot.vbmeta.digest", "ro.boot.avb_version"
                });
            }
            default -> {
                // Fixed absolute paths that scan tests with File.exists. Found paths are reported
                // in this order. The count of this list (20) is what the clean report prints as
                // suPathsChecked, and it excludes any su found through PATH.
                targets = CollectionsKt.listOf(new String[]{
                        "/system/bin/su",
                        "/system/xbin/su",
                        "/sbin/su",
                        "/system/su",
                        "/system/bin/.ext/.su",
                        "/system/usr/we-need-root/su-backup",
                        "/system/xbin/mu",
                        "/data/local/xbin/su",
                        "/data/local/bin/su",
                        "/data/local/su",
                        "/su/bin/su",
                        "/magisk/.core/bin/su",
                        "/apex/com.android.runtime/bin/su",
                        "/system/bin/failsafe/su",
                        "/system/sd/xbin/su",
                        "/data/adb/su",
                        "/data/adb/ksu/bin/su",
                        "/data/adb/ap/bin/su",  // APatch
                        "/data/adb/magisk/su",
                        "/data/adb/magisk/.magisk/su"
                });
                // Each daemon name has two candidate paths. scan later removes duplicate names
                // with distinct, so finding both paths for one name still reports that name once
                // in the headline.
                Pair ksu = new Pair("/data/adb/ksud", "KernelSU");
                Pair ksu2 = new Pair("/data/adb/ksu/ksud", "KernelSU");
                Pair magiskd = new Pair("/data/adb/magiskd", "Magisk");
                Pair magiskdAlt = new Pair("/data/adb/magisk/magiskd", "Magisk");
                Pair apd = new Pair("/data/adb/apd", "APatch");
                Pair apdAlt = new Pair("/data/adb/ap/apd", "APatch");
                // Kotlin mapOf over pairs keeps insertion order, so daemons are checked and listed
                // in this order. The six keys are distinct, so none is overwritten, and the clean
                // report shows daemonPathsChecked as 6.
                extraTargets = MapsKt.mapOf(new Pair[]{ksu, ksu2, magiskd, magiskdAlt, apd, apdAlt});
            }
        }
    }

    // Shortens long values to 57 characters followed by an ellipsis
    public static String truncate(RootDetector detector, String value) {
        // Values of 61 or more characters become their first 57 characters plus three dots, 60 in
        // total. For example, a 90-character fingerprint comes back as 57 characters followed by
        // '...', while a 60-character value is returned unchanged.
        if (value.length() > 60) {
            return StringsKt.take(value, 57).concat("...");
        }
        return value;
    }

    // Reads a property via SystemProperties, then getprop, then the Java system properties
    public static String readSystemProperty(String key) {
        try {
            // SystemProperties is not in the public SDK, so it is reached by reflection. get is
            // static, so invoke receives null as the receiver. Any failure, such as a missing
            // class or method or denied access, is swallowed and falls through to getprop.
            Object result = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            String value = result instanceof String ? (String) result : null;
            // An empty result is treated like a failure, because get returns an empty string for
            // an unset key. An unset property therefore still goes through getprop and the JVM
            // properties before the method gives up.
            if (value != null && value.length() != 0) {
                return value;
            }
        } catch (Exception e) {
        }
        Process process = null;
        try {
            // Runs getprop as a child process with the key as its own argument, so no shell parses
            // the key.
            process = Runtime.getRuntime().exec(new String[]{"getprop", key});
            InputStream inputStream = process.getInputStream();
            String value;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192)) {
                String line = reader.readLine();
                // Only the first output line is used, trimmed. A process that prints nothing gives
                // an empty value, which falls through to the next source.
                value = line != null ? StringsKt.trim(line).toString() : "";
            }
            // Waits for exit after the output is read. The exit code is ignored; only whether any
            // text was produced decides the result.
            process.waitFor();
            if (value.length() > 0) {
                return value;
            }
        } catch (Exception e) {
        } finally {
            // destroy runs on every path, including when exec succeeded but reading or waiting
            // threw, so no getprop child is left behind by this call.
            if (process != null) {
                process.destroy();
            }
        }
        try {
            // Last source is the JVM's own system properties, which are a separate namespace from
            // Android properties. A null or empty result there makes the method return the empty
            // string.
            String property = System.getProperty(key);
            if (property != null && property.length() != 0) {
                return property;
            }
        } catch (Exception e) {
        }
        // The method never returns null. Callers rely on that and call length() and equals
        // directly on the result. The empty string means the key was unset or could not be read.
        return "";
    }

    @Override
    public final String getName() {
        // Mode 0 is named after the SU scan. Every other mode reports itself as the property
        // scanner.
        return switch (mode) {
            case 0 -> "SU Binary";
            default -> "System Properties";
        };
    }

    /**
     * Runs the whole scan on the calling thread, spawning which and getprop processes and possibly
     * making native calls, and returns a DetectorResult directly without using the continuation.
     * Mode 0 emits pipe-delimited SECTION, STATE, INFO, IMPACT and METHOD lines. The other branch
     * emits a free-text report.
     */
    @Override
    public final Object scan(Context context, Continuation continuation) {
        // Mode 0 checks files, PATH and native SELinux data. Every other mode evaluates targets as
        // PropertyCheck entries and extraTargets as plain keys.
        switch (mode) {
            case 0 -> {
                // suPaths holds found SU paths as report strings. daemonsFound maps each found
                // daemon path to its name in check order. nativeFindings holds text lines for the
                // SELINUX_CONTEXT section.
                List<String> suPaths = new ArrayList<>();
                LinkedHashMap<String, String> daemonsFound = new LinkedHashMap<>();
                List<String> nativeFindings = new ArrayList<>();
                for (String path : (List<String>) targets) {
                    File file = new File(path);
                    // Only existence is tested, not whether the file can be run. exists returns
                    // false for a path this process cannot stat, so such a path counts as absent.
                    if (file.exists()) {
                        suPaths.add(path);
                    }
                }
                for (Map.Entry<String, String> entry : ((Map<String, String>) extraTargets).entrySet()) {
                    String path = entry.getKey();
                    String name = entry.getValue();
                    File file = new File(path);
                    if (file.exists()) {
                        daemonsFound.put(path, name);
                    }
                }
                String pathEnv = System.getenv("PATH");
                if (pathEnv != null) {
                    // PATH is split on ':' with no limit, and each directory is probed for a file
                    // named su. The absolute path is compared with what is already listed, so a
                    // PATH entry that repeats a fixed path such as /system/bin adds no duplicate.
                    for (String directory : StringsKt.split(pathEnv, new String[]{":"}, false, 0)) {
                        File suFile = new File(directory, "su");
                        if (suFile.exists() && !suPaths.contains(suFile.getAbsolutePath())) {
                            suPaths.add(suFile.getAbsolutePath());
                        }
                    }
                }
                boolean suInPath;
                Process whichProcess = null;
                try {
                    // which exits with 0 when it finds su on its PATH. A missing which command or
                    // any exec failure lands in the catch and gives false instead of throwing.
                    whichProcess = Runtime.getRuntime().exec(new String[]{"which", "su"});
                    suInPath = whichProcess.waitFor() == 0;
                } catch (Exception e) {
                    suInPath = false;
                } finally {
                    if (whichProcess != null) {
                        whichProcess.destroy();
                    }
                }
                // The which result only adds a placeholder when no concrete path was found, so it
                // never duplicates a listed path. The placeholder text then shows up in
                // SU_BINARIES as if it were a path.
                if (suInPath && suPaths.isEmpty()) {
                    suPaths.add("su (executable in PATH)");
                }
                NativeDetector detector = NativeDetector.INSTANCE;
                // nativeLoaded is read here and again before each later native call, so a call is
                // skipped whenever the library is not loaded at that moment.
                boolean nativeDetection = NativeDetector.nativeLoaded;
                String selfContext = "";
                Collection processFindings = CollectionsKt.emptyList();
                boolean hasRootContext;
                if (nativeDetection) {
                    try {
                        // A throwing native call counts as no root context rather than aborting
                        // the scan.
                        hasRootContext = detector.hasRootSelinuxContext();
                    } catch (Exception e) {
                        hasRootContext = false;
                    }
                    if (NativeDetector.nativeLoaded) {
                        try {
                            // On failure selfContext stays empty, and an empty value suppresses
                            // the SELF_CONTEXT section in both reports.
                            selfContext = detector.getSelfSelinuxContext();
                        } catch (Exception e) {
                        }
                    }
                    if (NativeDetector.nativeLoaded) {
                        try {
                            // Each string returned by the process scan becomes one native finding.
                            // On failure the list stays empty.
                            processFindings = ArraysKt.toList(detector.scanProcessSelinuxContexts());
                        } catch (Exception e) {
                        }
                    }
                    // The root-context flag is recorded as a fixed line ahead of the per-process
                    // lines, so it is listed first in SELINUX_CONTEXT.
                    if (hasRootContext) {
                        nativeFindings.add("Root SELinux context detected (Native)");
                    }
                    if (!processFindings.isEmpty()) {
                        nativeFindings.addAll(processFindings);
                    }
                } else {
                    hasRootContext = false;
                }
                // Root counts as detected when any of four sources has something: a listed or PATH
                // su, a daemon, the native root-context flag, or process findings. A non-empty
                // selfContext alone never triggers it.
                boolean rootDetected = !(suPaths.isEmpty() && daemonsFound.isEmpty() && !hasRootContext && processFindings.isEmpty());
                String finding;
                // Headline precedence: daemon names first, then the native root-context flag, then
                // SU paths. If daemons exist at two paths mapped to one name, distinct keeps one
                // name and the headline reads 'NAME daemon detected'. Two different names give
                // 'A/B daemon detected'.
                if (!daemonsFound.isEmpty()) {
                    // The arguments are separator '/', empty prefix and postfix, and limit -1 for
                    // no limit, so the '...' truncation text is never used. There is no transform,
                    // so names are joined as they are.
                    finding = CollectionsKt.joinToString(CollectionsKt.distinct(daemonsFound.values()),
                            "/", "", "", -1, "...", null).concat(" daemon detected");
                } else if (hasRootContext) {
                    finding = "Root context detected";
                } else {
                    finding = !suPaths.isEmpty() ? "SU binary found" : "No root detected";
                }
                // The detected case gives severity 3. Its report opens with the sections that have
                // content, then the fixed IMPACT and DETECTION_METHODS sections.
                if (rootDetected) {
                    // The loaded flag is read again at report time for the nativeLibrary INFO line
                    // at the end.
                    boolean libraryLoaded = NativeDetector.nativeLoaded;
                    StringBuilder builder = new StringBuilder();
                    if (!daemonsFound.isEmpty()) {
                        builder.append("SECTION|ROOT_DAEMONS\n");
                        for (Map.Entry<String, String> entry2 : daemonsFound.entrySet()) {
                            String path2 = entry2.getKey();
                            String name2 = entry2.getValue();
                            // One STATE line per daemon, with the name and then the path, in the
                            // map's check order.
                            StringBuilders.appendParts("STATE|-|", name2, "|", path2, builder);
                            builder.append('\n');
                        }
                        // A blank line closes each section, so sections in the report are
                        // separated by an empty line.
                        builder.append('\n');
                    }
                    if (!suPaths.isEmpty()) {
                        builder.append("SECTION|SU_BINARIES\n");
                        for (String path3 : suPaths) {
                            // '-' is the marker on every finding line in this report. '+' appears
                            // only in the clean report's STATUS section.
                            builder.append("STATE|-|suBinary|" + path3);
                            builder.append('\n');
                        }
                        builder.append('\n');
                    }
                    if (!nativeFindings.isEmpty()) {
                        builder.append("SECTION|SELINUX_CONTEXT\n");
                        // This summary line is written once whenever any native finding exists,
                        // before the individual finding lines.
                        builder.append("STATE|-|nativeDetection|Root context found\n");
                        for (String finding2 : nativeFindings) {
                            // Lines starting with 'PID' come from the process scan and are tagged
                            // process. The fixed root-context line and any other text are tagged
                            // finding.
                            if (finding2.startsWith("PID")) {
                                builder.append("STATE|-|process|".concat(finding2));
                            } else {
                                builder.append("STATE|-|finding|".concat(finding2));
                            }
                            builder.append('\n');
                        }
                        builder.append('\n');
                    }
                    // The self context is shown whenever it was read, whether or not it pointed to
                    // root.
                    if (selfContext.length() > 0) {
                        builder.append("SECTION|SELF_CONTEXT\n");
                        builder.append("INFO|I|selfContext|".concat(selfContext));
                        builder.append("\n\n");
                    }
                    builder.append("SECTION|IMPACT\n");
                    builder.append("IMPACT|Root access is available on this device\n");
                    builder.append("IMPACT|Apps with root can bypass security restrictions\n");
                    builder.append("IMPACT|Banking/payment apps may refuse to run\n");
                    builder.append("IMPACT|Play Integrity checks will likely fail\n");
                    builder.append("\nSECTION|DETECTION_METHODS\n");
                    // Each METHOD line carries B when its check found something and G otherwise.
                    // daemonScan repeats the same '/'-joined distinct names used in the headline.
                    String daemonState = !daemonsFound.isEmpty() ? "B" : "G";
                    StringBuilders.appendParts("METHOD|", daemonState, "|daemonScan|",
                            !daemonsFound.isEmpty()
                                    ? CollectionsKt.joinToString(CollectionsKt.distinct(daemonsFound.values()), "/", "", "", -1, "...", null)
                                    : "Clean",
                            builder);
                    builder.append('\n');
                    StringBuilders.appendParts("METHOD|", !suPaths.isEmpty() ? "B" : "G", "|fileScan|",
                            !suPaths.isEmpty() ? "SU found" : "Clean", builder);
                    builder.append('\n');
                    // nativeSyscall reflects nativeFindings, so it is G both when the library is
                    // missing and when it found nothing.
                    StringBuilders.appendParts("METHOD|", !nativeFindings.isEmpty() ? "B" : "G", "|nativeSyscall|",
                            !nativeFindings.isEmpty() ? "Root context" : "Normal", builder);
                    builder.append('\n');
                    builder.append("INFO|I|nativeLibrary|".concat(libraryLoaded ? "Loaded" : "Not available"));
                    builder.append('\n');
                    String rootDetectionResult = builder.toString();
                    // Returns severity 3 with the name 'SU Binary', the headline chosen above and
                    // the full report.
                    return new DetectorResult(3, "SU Binary", finding, rootDetectionResult);
                } else {
                    // Clean case: the STATUS and DETECTION_METHODS lines are fixed text because
                    // every source came back empty.
                    boolean libraryLoaded = NativeDetector.nativeLoaded;
                    StringBuilder builder2 = new StringBuilder();
                    builder2.append("SECTION|STATUS\n");
                    builder2.append("STATE|+|rootDaemon|Not found\n");
                    builder2.append("STATE|+|suBinary|Not found\n");
                    builder2.append("STATE|+|selinuxContext|Normal\n\n");
                    if (selfContext.length() > 0) {
                        builder2.append("SECTION|SELF_CONTEXT\n");
                        builder2.append("INFO|I|context|".concat(selfContext));
                        builder2.append("\n\n");
                    }
                    builder2.append("SECTION|SCAN_SUMMARY\n");
                    // These counts come from the fixed tables, 6 daemon paths and 20 SU paths.
                    // PATH directories probed during the scan are not included.
                    builder2.append("INFO|I|daemonPathsChecked|" + ((Map) extraTargets).size());
                    builder2.append('\n');
                    builder2.append("INFO|I|suPathsChecked|" + targets.size());
                    builder2.append('\n');
                    builder2.append("INFO|I|nativeDetection|".concat(libraryLoaded ? "Enabled" : "Disabled"));
                    builder2.append("\n\nSECTION|DETECTION_METHODS\n");
                    builder2.append("METHOD|G|daemonScan|No daemon\n");
                    builder2.append("METHOD|G|fileScan|No SU binary\n");
                    builder2.append("METHOD|G|nativeSyscall|No root context\n");
                    // The processEnum line is written only when the library is loaded, matching
                    // the condition under which the process scan could run.
                    if (libraryLoaded) {
                        builder2.append("METHOD|G|processEnum|No suspicious processes\n");
                    }
                    String rootDetectionResult = builder2.toString();
                    // Severity 1 marks a clean result.
                    return new DetectorResult(1, "SU Binary", "No root detected", rootDetectionResult);
                }
            }
            // Property branch: indicators go to DANGER, warnings go to WARNINGS, and every
            // non-empty value read is kept in allProperties in read order for the later report
            // sections.
            default -> {
                List<String> positiveIndicators = new ArrayList<>();
                List<String> warnings = new ArrayList<>();
                // Entries are kept in insertion order. An empty read is never stored, so a missing
                // key means unset or unreadable, and later lookups fall back to a fresh read.
                LinkedHashMap<String, String> allProperties = new LinkedHashMap<>();
                for (PropertyCheck check : (List<PropertyCheck>) targets) {
                    String property = check.property;
                    String description = check.description;
                    List<String> dangerousValues = check.dangerousValues;
                    String value = readSystemProperty(property);
                    // Unset or unreadable properties are skipped entirely: they produce no
                    // indicator, no warning and no map entry.
                    if (value.length() > 0) {
                        allProperties.put(property, value);
                        // A "*" entry flags the property whenever it is set
                        if (!dangerousValues.contains("*")) {
                            // Matching ignores case, and the first danger match wins. For example,
                            // ro.boot.verifiedbootstate read as 'ORANGE' matches 'orange' and
                            // becomes the indicator 'Verified boot state: ORANGE
                            // (ro.boot.verifiedbootstate)'.
                            boolean hasMatch = false;
                            for (String pattern : dangerousValues) {
                                if (StringsKt.equals(pattern, value, true)) {
                                    hasMatch = true;
                                    break;
                                }
                            }
                            // Warning values are consulted only when no danger value matched. For
                            // verifiedbootstate, 'yellow' gives a warning, while 'green' matches
                            // neither list and adds nothing.
                            if (!hasMatch) {
                                List<String> warnValues = check.warningValues;
                                for (String pattern : warnValues) {
                                    if (StringsKt.equals(pattern, value, true)) {
                                        warnings.add(description + ": " + value + " (" + property + ")");
                                        break;
                                    }
                                }
                                // This continue is reached both after a warning and after no match
                                // at all, so only a danger match or the '*' case reaches the
                                // indicator add below.
                                continue;
                            }
                        }
                        positiveIndicators.add(description + ": " + value + " (" + property + ")");
                    }
                }
                // The table entry for service.adb.root passes null for both value lists, so it is
                // judged here together with ro.debuggable instead. When the first read was empty
                // the map misses and the property is read again, which always yields a string, so
                // equals below never receives null.
                String adbRootStatus = allProperties.get("service.adb.root");
                if (adbRootStatus == null) {
                    adbRootStatus = readSystemProperty("service.adb.root");
                }
                String buildDebuggable = allProperties.get("ro.debuggable");
                if (buildDebuggable == null) {
                    buildDebuggable = readSystemProperty("ro.debuggable");
                }
                // Example: service.adb.root=1 with ro.debuggable=1 adds an indicator. With
                // ro.debuggable=0 it adds a warning ending 'ro.debuggable=0', and with
                // ro.debuggable unset the warning ends with an empty value.
                if (adbRootStatus.equals("1")) {
                    if (buildDebuggable.equals("1")) {
                        positiveIndicators.add("ADB running as root: enabled (service.adb.root=1 with ro.debuggable=1)");
                    } else {
                        warnings.add("ADB root property set but ineffective: service.adb.root=1 with ro.debuggable=".concat(buildDebuggable));
                    }
                }
                String buildTags = Build.TAGS;
                // Build.TAGS is matched case-sensitively here, unlike the property table. The loop
                // skips it when the ro.build.tags check already produced an indicator, found by
                // its description text 'Build signature'. Changing that description would let both
                // be reported.
                if (buildTags != null && (StringsKt.contains(buildTags, "test-keys", false) || StringsKt.contains(buildTags, "dev-keys", false))) {
                    boolean alreadyReported = false;
                    for (String indicator : positiveIndicators) {
                        if (StringsKt.contains(indicator, "Build signature", false)) {
                            alreadyReported = true;
                            break;
                        }
                    }
                    if (!alreadyReported) {
                        positiveIndicators.add("Build signature tags: " + buildTags + " (Build.TAGS)");
                    }
                }
                String buildType = Build.TYPE;
                if (buildType != null) {
                    // Lowercased with Locale.ROOT so the comparison does not depend on the device
                    // locale. An existing 'Build type' indicator from ro.build.type suppresses
                    // this one the same way.
                    String buildTypeLower = buildType.toLowerCase(Locale.ROOT);
                    if (buildTypeLower.equals("eng") || buildTypeLower.equals("userdebug")) {
                        boolean alreadyReported = false;
                        for (String indicator : positiveIndicators) {
                            if (StringsKt.contains(indicator, "Build type", false)) {
                                alreadyReported = true;
                                break;
                            }
                        }
                        if (!alreadyReported) {
                            positiveIndicators.add("Build type: " + buildType + " (Build.TYPE)");
                        }
                    }
                }
                String fingerprint = Build.FINGERPRINT;
                if (fingerprint != null) {
                    // Patterns are tried in this order, ignoring case, and only the first hit adds
                    // a warning. A fingerprint containing both 'userdebug' and 'test-keys' reports
                    // only 'test-keys'. On their own, fingerprint hits raise severity only to 2.
                    for (String pattern : CollectionsKt.listOf(new String[]{"test-keys",
                            "dev-keys", "userdebug", "/eng/", "generic", "unknown", "Android-x86", "vbox", "genymotion"})) {
                        if (StringsKt.contains(fingerprint, pattern, true)) {
                            warnings.add("Suspicious fingerprint pattern: contains '" + pattern + "'");
                            break;
                        }
                    }
                }
                // The informational keys are read after all checks, so they add report data only
                // and never affect severity or the summary.
                for (String key : (List<String>) extraTargets) {
                    String value = readSystemProperty(key);
                    if (value.length() > 0) {
                        allProperties.put(key, value);
                    }
                }
                // Severity is 3 if there is any indicator, else 2 if there is any warning, else 1.
                // Example: two indicators and three warnings give severity 3 and the summary '2
                // security issue(s) found'. The warning count appears only when there are no
                // indicators.
                int severity = !positiveIndicators.isEmpty() ? 3 : !warnings.isEmpty() ? 2 : 1;
                String summary = !positiveIndicators.isEmpty() ? positiveIndicators.size() + " security issue(s) found" : !warnings.isEmpty() ? warnings.size() + " warning(s) found" : "System properties appear normal";
                StringBuilder report = new StringBuilder();
                if (!positiveIndicators.isEmpty()) {
                    report.append("\u26d4 DANGER - Security Issues:\n");
                    for (String indicator : positiveIndicators) {
                        StringBuilders.appendLine(report, "  \u2022 ", indicator, "\n");
                    }
                    report.append("\n");
                }
                if (!warnings.isEmpty()) {
                    report.append("\u26a0\ufe0f WARNINGS:\n");
                    for (String warning : warnings) {
                        StringBuilders.appendLine(report, "  \u2022 ", warning, "\n");
                    }
                    report.append("\n");
                }
                // The all-normal line appears only when both lists are empty, which is exactly the
                // severity 1 case.
                if (positiveIndicators.isEmpty() && warnings.isEmpty()) {
                    report.append("\u2713 All security-related properties appear normal.\n\n");
                }
                // The same fixed line is written above and below each heading in this report.
                report.append("\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\n");
                report.append("Device Information:\n");
                report.append("\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\n");
                // Device details come only from allProperties, so a field is left out whenever its
                // key read as empty.
                String manufacturer = allProperties.get("ro.product.manufacturer");
                if (manufacturer != null) {
                    StringBuilders.appendLine(report, "Manufacturer: ", manufacturer, "\n");
                }
                String brand = allProperties.get("ro.product.brand");
                if (brand != null) {
                    StringBuilders.appendLine(report, "Brand: ", brand, "\n");
                }
                String model = allProperties.get("ro.product.model");
                if (model != null) {
                    StringBuilders.appendLine(report, "Model: ", model, "\n");
                }
                String device = allProperties.get("ro.product.device");
                if (device != null) {
                    StringBuilders.appendLine(report, "Device: ", device, "\n");
                }
                String androidVersion = allProperties.get("ro.build.version.release");
                if (androidVersion != null) {
                    StringBuilders.appendLine(report, "Android: ", androidVersion, "\n");
                }
                String sdkVersion = allProperties.get("ro.build.version.sdk");
                if (sdkVersion != null) {
                    StringBuilders.appendLine(report, "SDK: ", sdkVersion, "\n");
                }
                String securityPatch = allProperties.get("ro.build.version.security_patch");
                if (securityPatch != null) {
                    StringBuilders.appendLine(report, "Security Patch: ", securityPatch, "\n");
                }
                report.append("\n\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\n");
                report.append("Build Fingerprints:\n");
                report.append("\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\n");
                String systemFingerprint = allProperties.get("ro.build.fingerprint");
                if (systemFingerprint != null) {
                    // Fingerprints are cut to 60 characters by truncate for display. The full
                    // values stay in allProperties.
                    StringBuilders.appendLine(report, "System: ", truncate(this, systemFingerprint), "\n");
                }
                String bootFingerprint = allProperties.get("ro.bootimage.build.fingerprint");
                if (bootFingerprint != null) {
                    StringBuilders.appendLine(report, "Boot: ", truncate(this, bootFingerprint), "\n");
                }
                String vendorFingerprint = allProperties.get("ro.vendor.build.fingerprint");
                if (vendorFingerprint != null) {
                    StringBuilders.appendLine(report, "Vendor: ", truncate(this, vendorFingerprint), "\n");
                }
                report.append("\n\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\n");
                report.append("Key Security Properties:\n");
                report.append("\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\n");
                // These keys are shown with a status marker. Each value comes from allProperties
                // or, when it is missing there, from a fresh read, and empty values are left out.
                List<String> securityProps = CollectionsKt.listOf(new String[]{
                        "ro.secure", "ro.debuggable", "ro.build.type", "ro.build.tags", "ro.boot.verifiedbootstate",
                        "ro.boot.flash.locked", "ro.boot.selinux", "ro.crypto.state", "ro.boot.vbmeta.device_state",
                        "ro.boot.avb_version", "partition.system.verified", "partition.vendor.verified"
                });
                for (String prop : securityProps) {
                    String value = allProperties.get(prop);
                    if (value == null) {
                        value = readSystemProperty(prop);
                    }
                    if (value.length() > 0) {
                        PropertyCheck check = null;
                        // Linear search for the check with the same property name. Every key in
                        // securityProps has an entry in targets, and a key without one would get
                        // an empty status.
                        for (PropertyCheck candidate : (List<PropertyCheck>) targets) {
                            if (Intrinsics.areEqual(candidate.property, prop)) {
                                check = candidate;
                                break;
                            }
                        }
                        String status = "";
                        if (check != null) {
                            boolean flagged = false;
                            // Status precedence: the danger marker, then the warning marker, then
                            // the marker used on the all-normal line when the value equals
                            // expectedSafeValue ignoring case, otherwise empty. Example: ro.secure
                            // '1' gets that safe marker, partition.system.verified '2' gets the
                            // warning marker, and ro.boot.avb_version, which has no safe value,
                            // gets an empty status.
                            for (String expected : (List<String>) check.dangerousValues) {
                                if (StringsKt.equals(expected, value, true)) {
                                    status = "\u26d4";
                                    flagged = true;
                                    break;
                                }
                            }
                            if (!flagged) {
                                for (String warning : (List<String>) check.warningValues) {
                                    if (StringsKt.equals(warning, value, true)) {
                                        status = "\u26a0\ufe0f";
                                        flagged = true;
                                        break;
                                    }
                                }
                            }
                            if (!flagged) {
                                String recommended = check.expectedSafeValue;
                                if (recommended != null && recommended.equalsIgnoreCase(value)) {
                                    status = "\u2713";
                                }
                            }
                        }
                        // Each line reads 'key: value status', with a trailing space when the
                        // status is empty.
                        report.append(prop + ": " + value + " " + status + "\n");
                    }
                }
                String rootDetectionResult = report.toString();
                // Returns the severity and summary computed above with the text report, under the
                // name 'System Properties'.
                return new DetectorResult(severity, "System Properties", summary, rootDetectionResult);
            }
        }
    }

}
