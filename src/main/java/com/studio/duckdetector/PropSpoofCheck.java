/*
 * Reads ROM version properties and build properties, and, when the native library is loaded, four
 * native probes, and turns each hit into a "ROM|name|method|detail" record. The records go under
 * ROM_FINDINGS, or a single STATUS line when there are none, followed by a SCAN_SUMMARY. The text
 * is then parsed back with RomFindingParser, so the verdict depends on what that parser accepts.
 * No findings give status 1, "Stock ROM"; otherwise the result has status 2 and names the first
 * finding's ROM.
 */
package com.studio.duckdetector;

import android.content.Context;

import com.studio.duckdetector.detector.NativeDetector;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.coroutines.Continuation;

/**
 * The custom-ROM check of the scan list: ROM version and build properties, the ROM's own files,
 * its overlays and recovery traces, and resource overlays mapped into this app. Each hit is a
 * "ROM|name|method|detail" record that RomFindingParser reads back into RomFinding.
 * That this entry of the list is the custom-ROM check was chosen: the first commit does not say.
 */
public final class PropSpoofCheck implements DetectionModule {
    /** Version properties that only a custom ROM's build sets, with the ROM they name. */
    static final String[][] ROM_PROPERTIES = {
            {"ro.lineage.version", "LineageOS"}, {"ro.lineage.build.version", "LineageOS"},
            {"ro.cm.version", "CyanogenMod"}, {"ro.modversion", "Custom ROM"},
            {"ro.crdroid.version", "crDroid"}, {"org.pixelexperience.version", "Pixel Experience"},
            {"ro.aospa.version", "Paranoid Android"}, {"ro.havoc.version", "Havoc-OS"},
            {"ro.derpfest.version", "DerpFest"}, {"org.evolution.version", "Evolution X"},
    };
    /** Build properties that name the ROM in their text. */
    static final String[] BUILD_PROPERTIES = {"ro.build.display.id", "ro.build.flavor", "ro.build.host"};
    /**
     * Matched as lowercase substrings in array order, and the first match wins, so order decides
     * the name; for example "aospa_x-userdebug" reaches "aospa" and gives Paranoid Android.
     */
    static final String[][] ROM_WORDS = {
            {"lineage", "LineageOS"}, {"crdroid", "crDroid"}, {"pixelexperience", "Pixel Experience"},
            {"evolution", "Evolution X"}, {"paranoid", "Paranoid Android"}, {"aospa", "Paranoid Android"},
            {"havoc", "Havoc-OS"}, {"derpfest", "DerpFest"}, {"arrow", "ArrowOS"}, {"pixelos", "PixelOS"},
            {"risingos", "RisingOS"}, {"yaap", "YAAP"}, {"omni", "OmniROM"}, {"resurrection", "Resurrection Remix"},
    };

    @Override
    public final String getName() {
        return "Custom ROM";
    }

    /**
     * Lowercases with Locale.ROOT so matching does not depend on the device locale; returns null
     * when no word occurs, as for an empty value.
     */
    static String romIn(String text) {
        String lower = text.toLowerCase(Locale.ROOT);
        for (String[] word : ROM_WORDS) {
            if (lower.contains(word[0])) {
                return word[1];
            }
        }
        return null;
    }

    @Override
    public final Object scan(Context context, Continuation continuation) {
        ArrayList<String> records = new ArrayList<>();
        for (String[] property : ROM_PROPERTIES) {
            String value = RootDetector.readSystemProperty(property[0]);
            // An empty value means the property is unset and adds no record.
            if (value.length() != 0) {
                records.add("ROM|" + property[1] + "|Property|" + property[0] + "=" + value);
            }
        }
        for (String key : BUILD_PROPERTIES) {
            String value = RootDetector.readSystemProperty(key);
            String rom = romIn(value);
            if (rom != null) {
                records.add("ROM|" + rom + "|Build Property|" + key + "=" + value);
            }
        }
        // Stays 0 when the native library is not loaded; the summary then prints a message instead
        // of a count.
        int nativeChecks = 0;
        if (NativeDetector.nativeLoaded) {
            NativeDetector nativeDetector = NativeDetector.INSTANCE;
            // Each probe's index must line up with its label in methods; index 2 (recovery
            // scripts) also picks the fallback name below.
            String[][] hits = {nativeDetector.detectCustomRomFiles(), nativeDetector.detectProductOverlays(),
                    nativeDetector.detectRecoveryScripts(), nativeDetector.detectResourceInjection()};
            String[] methods = {"System File", "Overlay", "Recovery", "Resource Injection"};
            for (int i = 0; i < hits.length; i++) {
                for (String hit : hits[i]) {
                    String rom = romIn(hit);
                    // A hit with no ROM word falls back by index: at index 2 it gives "ROM|Custom
                    // Recovery|Recovery|<hit>", at any other index "Custom ROM".
                    records.add("ROM|" + (rom != null ? rom : i == 2 ? "Custom Recovery" : "Custom ROM") + "|" + methods[i] + "|" + hit);
                }
            }
            nativeChecks = hits.length;
        }

        StringBuilder builder = new StringBuilder();
        if (records.isEmpty()) {
            builder.append("SECTION|STATUS\nSTATE|+|customRom|No custom ROM found\n\n");
        } else {
            builder.append("SECTION|ROM_FINDINGS\n");
            for (String record : records) {
                builder.append(record).append('\n');
            }
            builder.append('\n');
        }
        builder.append("SECTION|SCAN_SUMMARY\n");
        // Counts the properties read, not the hits: 10 + 3 = 13.
        builder.append("INFO|I|propertiesChecked|").append(ROM_PROPERTIES.length + BUILD_PROPERTIES.length).append('\n');
        builder.append("INFO|I|nativeChecks|").append(NativeDetector.nativeLoaded ? nativeChecks + " run" : "Native library not loaded").append('\n');
        String details = builder.toString();
        // The verdict comes from the parsed findings rather than from records, so a record the
        // parser rejects does not count as a detection.
        ArrayList<RomFinding> findings = RomFindingParser.parse(details);
        if (findings.isEmpty()) {
            return new DetectorResult(1, getName(), "Stock ROM", details);
        }
        ArrayList<String> methods = RomFindingParser.methods(findings);
        // For example, two LineageOS property hits give "Custom ROM Detected: LineageOS (n
        // methods)", where n is the size of the list that RomFindingParser.methods returns.
        return new DetectorResult(2, getName(), "Custom ROM Detected: " + findings.get(0).romName
                + " (" + methods.size() + " methods)", details);
    }
}
