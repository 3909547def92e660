/*
 * Looks for traces of a hooking framework in six ways: loadable classes, frames on the current
 * stack, a dex2oat flag, /proc/self/maps entries, installed manager packages and CLASSPATH. Each
 * hit adds a FINDING record to one list. That list is written into a sectioned text report, and a
 * METHODS section counts the hits for each way. scan then parses its own report back with
 * LSPosedContentParser and derives the status from the severities it finds.
 */
package com.studio.duckdetector;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.coroutines.Continuation;

/**
 * The LSPosed / Xposed check of the scan list (IndexedCheck 3): the framework's classes, its
 * frames on this thread's stack, the dex2oat flag it sets, its mappings, its manager apps and the
 * old Xposed class path. Each hit is a "FINDING|method|severity|detail" record that
 * LSPosedContentParser reads into ParsedLSPosedContent's LSPosedDetectionItems.
 */
public final class LSPosedDetector implements DetectionModule {
    public static final LSPosedDetector INSTANCE = new LSPosedDetector();

    static final String[] CLASSES = {"de.robv.android.xposed.XposedBridge", "de.robv.android.xposed.XposedHelpers",
            "io.github.libxposed.api.XposedInterface", "org.lsposed.lspd.core.Main", "org.lsposed.lspd.service.ILSPApplicationService"};
    static final String[] STACK_WORDS = {"de.robv.android.xposed", "lsposed", "lspd", "edxp", "LSPHooker", "EdHooker"};
    static final String[] MAP_WORDS = {"lspd", "lsposed", "xposed", "edxp", "libxposed"};
    static final String[] MANAGERS = {"org.lsposed.manager", "io.github.lsposed.manager", "de.robv.android.xposed.installer",
            "org.meowcat.edxposed.manager", "com.solohsu.android.edxp.manager", "org.lsposed.lspatch"};

    @Override
    public final String getName() {
        return "LSPosed / Xposed";
    }

    @Override
    public final Object scan(Context context, Continuation continuation) {
        ArrayList<String> records = new ArrayList<>();
        // Checks both the app's loader and the system loader, since a framework class may be
        // visible to only one of them.
        ClassLoader[] loaders = {context.getClassLoader(), ClassLoader.getSystemClassLoader()};
        for (String name : CLASSES) {
            for (ClassLoader loader : loaders) {
                try {
                    // Passing false means the class is located but its static initialiser does not
                    // run.
                    Class.forName(name, false, loader);
                    records.add("FINDING|Class Loader|HIGH|" + name + " is loadable");
                    // Stops after the first loader that finds the class, so each class name yields
                    // at most one record.
                    break;
                } catch (Throwable ignored) {
                }
            }
        }
        // Examines the stack of the thread that calls scan, so only frames on that call path can
        // match.
        for (StackTraceElement frame : Thread.currentThread().getStackTrace()) {
            for (String word : STACK_WORDS) {
                if (frame.getClassName().contains(word)) {
                    records.add("FINDING|Stack Trace|HIGH|" + frame);
                    // One record per frame, even if several words match its class name.
                    break;
                }
            }
        }
        // LSPosed turns off dex2oat inlining so that hooked methods stay hookable.
        String flags = RootDetector.readSystemProperty("dalvik.vm.dex2oat-flags");
        if (flags.contains("--inline-max-code-units=0")) {
            records.add("FINDING|Dalvik Property|MEDIUM|dalvik.vm.dex2oat-flags=" + flags);
        }
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/maps"))) {
            ArrayList<String> seen = new ArrayList<>();
            String line;
            while ((line = reader.readLine()) != null) {
                // Splits into at most six fields so a path containing spaces stays whole in
                // fields[5]; lines without a path have fewer fields and are skipped, and fields[1]
                // holds the permission column.
                String[] fields = line.trim().split("\\s+", 6);
                // Only paths that matched go into seen, so a library mapped many times is reported
                // once, while paths that did not match are checked again each time.
                if (fields.length < 6 || seen.contains(fields[5])) {
                    continue;
                }
                String path = fields[5].toLowerCase(Locale.ROOT);
                for (String word : MAP_WORDS) {
                    if (path.contains(word)) {
                        seen.add(fields[5]);
                        records.add("FINDING|Memory maps|HIGH|" + fields[5] + " mapped " + fields[1]);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // A read failure is itself recorded as a LOW finding, so it counts as a trace and
            // raises the status to 2 on its own.
            records.add("FINDING|Memory maps|LOW|/proc/self/maps not readable: " + e.getMessage());
        }
        PackageManager packageManager = context.getPackageManager();
        for (String manager : MANAGERS) {
            try {
                // A package that is not installed makes getPackageInfo throw, and that exception
                // is ignored, so only installed managers are recorded.
                packageManager.getPackageInfo(manager, 0);
                records.add("FINDING|Package|MEDIUM|" + manager + " installed");
            } catch (Exception ignored) {
            }
        }
        String classPath = System.getenv("CLASSPATH");
        if (classPath != null && classPath.contains("XposedBridge")) {
            records.add("FINDING|Environment|HIGH|CLASSPATH=" + classPath);
        }

        StringBuilder builder = new StringBuilder("SECTION|LSPOSED\n");
        if (records.isEmpty()) {
            // The STATE line appears only when nothing was found.
            builder.append("STATE|+|hookFramework|No hooking detected\n");
        }
        for (String record : records) {
            builder.append(record).append('\n');
        }
        builder.append("\nSECTION|METHODS\n");
        // Each pair gives the report key and the exact method label used in the FINDING records;
        // the label must match character for character, or that method's count stays 0.
        String[][] methods = {{"classLoader", "Class Loader"}, {"stackTrace", "Stack Trace"}, {"dex2oatFlags", "Dalvik Property"},
                {"memoryMaps", "Memory maps"}, {"packages", "Package"}, {"environment", "Environment"}};
        for (String[] method : methods) {
            int hits = 0;
            for (String record : records) {
                // Counts by prefix including the trailing '|', so "Package" cannot match a longer
                // label that merely starts with it.
                hits += record.startsWith("FINDING|" + method[1] + "|") ? 1 : 0;
            }
            builder.append("METHOD|").append(hits == 0 ? "G" : "B").append('|').append(method[0]).append('|')
                    .append(hits == 0 ? "Clean" : hits + " found").append('\n');
        }
        String details = builder.toString();
        ParsedLSPosedContent parsed = LSPosedContentParser.parse(details);
        // 1 means no findings, 2 means only MEDIUM or LOW findings, and 3 means at least one HIGH;
        // for example, one MEDIUM package and one HIGH mapping give max(1, 2, 3) = 3.
        int status = 1;
        for (Object item : parsed.detectedItems) {
            status = Math.max(status, "HIGH".equals(((LSPosedDetectionItem) item).severity) ? 3 : 2);
        }
        return new DetectorResult(status, getName(), status == 1 ? "No hooking detected"
                : "Xposed Detected: " + parsed.detectedItems.size() + " traces", details);
    }
}
