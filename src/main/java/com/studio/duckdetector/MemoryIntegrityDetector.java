/*
 * Builds one text report from two sources, the native scan's summary lines and this process's
 * memory map. It then parses that report back to choose the verdict. Each hit list decides one
 * STATE line, and the parsed detected flag picks status 1 or 3.
 */
package com.studio.duckdetector;

import android.content.Context;

import com.studio.duckdetector.detector.NativeDetector;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.coroutines.Continuation;

/**
 * The memory-integrity check of the scan list (IndexedCheck 4): GOT/PLT slots and the prologues
 * of watched libc functions (natives), and this process's mappings for writable code and hook
 * engines. Its records ("STATE|-|flag|text", "FINDING|category|severity|detail") are read back by
 * MemoryIntegrityContentParser into ParsedMemoryIntegrityContent.
 */
public final class MemoryIntegrityDetector implements DetectionModule {
    /**
     * scan keeps no state between calls, so this one instance can be reused.
     */
    public static final MemoryIntegrityDetector INSTANCE = new MemoryIntegrityDetector();

    /** Libraries of inline-hook engines, as their names show in /proc/self/maps. */
    static final String[] HOOK_ENGINES = {"frida", "gum-js", "gadget", "dobby", "shadowhook", "substrate", "sandhook",
            "lsplant", "whale", "xhook", "bytehook"};

    @Override
    public final String getName() {
        return "Memory Integrity";
    }

    @Override
    public final Object scan(Context context, Continuation continuation) {
        ArrayList<String> plt = new ArrayList<>();
        ArrayList<String> inline = new ArrayList<>();
        ArrayList<String> trampolines = new ArrayList<>();
        ArrayList<String> jumps = new ArrayList<>();
        ArrayList<String> findings = new ArrayList<>();
        String nativeSummary;
        boolean vasprintfHook = false;
        // Without the native library, every native list stays empty and the native flags read
        // clean. The summary then carries the load error instead.
        if (NativeDetector.nativeLoaded) {
            NativeDetector nativeDetector = NativeDetector.INSTANCE;
            nativeDetector.detectMemoryIntegrity();
            nativeSummary = nativeDetector.getMemoryIntegrityDetails();
            for (String line : nativeSummary.split("\n")) {
                if (line.startsWith("PLT ")) {
                    plt.add(line);
                    findings.add("FINDING|GOT/PLT Hook|HIGH|" + line);
                } else if (line.startsWith("inline hook in ")) {
                    inline.add(line);
                    String lower = line.toLowerCase(Locale.ROOT);
                    (lower.contains("trampoline") ? trampolines : jumps).add(line);
                    findings.add("FINDING|Inline Hook|HIGH|" + line);
                }
            }
            vasprintfHook = nativeDetector.detectVasprintfHook();
        } else {
            nativeSummary = "Native library not loaded: " + NativeDetector.loadError;
        }
        ArrayList<String> writableCode = new ArrayList<>();
        ArrayList<String> engines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/maps"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] fields = line.trim().split("\\s+", 6);
                // Only lines whose sixth field is an absolute path count, so anonymous and
                // bracketed mappings are skipped. The limit of 6 keeps a path with spaces whole.
                if (fields.length < 6 || !fields[5].startsWith("/")) {
                    continue;
                }
                String perms = fields[1];
                String path = fields[5];
                // perms reads like r-xp, with index 1 for write and index 2 for execute. rwxp
                // therefore flags the path, once per path.
                if (perms.charAt(1) == 'w' && perms.charAt(2) == 'x' && !writableCode.contains(path)) {
                    writableCode.add(path);
                    findings.add("FINDING|Text Section|HIGH|" + path + " code mapped writable (" + perms + ")");
                }
                // Matching uses only the lower-cased file name, not its directories. Once a path
                // is listed, later engine words on the same path add nothing.
                String name = path.substring(path.lastIndexOf('/') + 1).toLowerCase(Locale.ROOT);
                for (String engine : HOOK_ENGINES) {
                    if (name.contains(engine) && !engines.contains(path)) {
                        engines.add(path);
                        findings.add("FINDING|Hook Library|HIGH|" + path + " mapped " + perms + " (" + engine + ")");
                    }
                }
            }
        } catch (Exception e) {
            // A read failure adds a LOW finding, which still makes the parser report detected.
            findings.add("FINDING|Memory Map|LOW|/proc/self/maps not readable: " + e.getMessage());
        }

        StringBuilder builder = new StringBuilder("SECTION|CODE_INTEGRITY\n");
        state(builder, "gotPltHook", plt, "All PLT slots lead into mapped libraries");
        state(builder, "inlineHook", inline, "No inline hook at watched functions");
        // prologueModified reuses the inline list, so it always agrees with inlineHook.
        state(builder, "prologueModified", inline, "Function prologues intact");
        state(builder, "textSectionModified", writableCode, "No writable code mapping");
        state(builder, "trampoline", trampolines, "No trampoline stubs");
        state(builder, "suspiciousJump", jumps, "No jumps at function entries");
        state(builder, "hookLibrary", engines, "No hook engine mapped");
        builder.append("INFO|I|vasprintfHook|").append(vasprintfHook ? "Detected" : "Not detected").append('\n');
        builder.append("INFO|I|modifiedFunctionCount|").append(inline.size()).append('\n');
        for (String finding : findings) {
            builder.append(finding).append('\n');
        }
        builder.append("\nSECTION|METHODS\n");
        // nativeScan is G only when both native lists are empty, which includes the case where the
        // natives did not load. Newlines in the summary become ';' so the record stays on one
        // line.
        builder.append("METHOD|").append(plt.isEmpty() && inline.isEmpty() ? "G" : "B").append("|nativeScan|")
                .append(nativeSummary.replace('\n', ';')).append('\n');
        builder.append("METHOD|").append(writableCode.isEmpty() && engines.isEmpty() ? "G" : "B").append("|mapsScan|")
                .append(writableCode.size() + engines.size()).append(" suspicious mappings\n");
        builder.append("INFO|I|method|GOT/PLT slots, function prologues, memory maps\n");
        String details = builder.toString();
        // The verdict comes from parsing the text just built, so any change to a record's format
        // here must match MemoryIntegrityContentParser.
        ParsedMemoryIntegrityContent parsed = MemoryIntegrityContentParser.parse(details);
        if (!parsed.detected) {
            return new DetectorResult(1, getName(), "Memory integrity verified", details);
        }
        // The count is of FINDING lines. For example, two PLT hits and one writable mapping give
        // 3.
        return new DetectorResult(3, getName(), parsed.findings.size() + " code integrity issues found", details);
    }

    /**
     * An empty list writes '+' with the clean text. Otherwise it writes '-' with the hits joined
     * by '; ', which the parser reads as a flagged key.
     */
    private static void state(StringBuilder builder, String key, ArrayList<String> hits, String clean) {
        builder.append("STATE|").append(hits.isEmpty() ? "+" : "-").append('|').append(key).append('|')
                .append(hits.isEmpty() ? clean : String.join("; ", hits)).append('\n');
    }
}
