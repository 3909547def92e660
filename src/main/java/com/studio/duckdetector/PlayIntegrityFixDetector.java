/*
 * Checks whether any of a fixed list of Android system properties linked to property spoofing
 * holds a non-empty value, and reports what it finds. scan walks the entries in order and reads
 * each property from up to three sources, stopping at the first non-empty answer. Each hit is kept
 * with its category. The hits are then grouped by category into a line-based report: a
 * PIF_DETECTED header, pipe-separated CATEGORY and PROPERTY records, and END_PIF. When nothing
 * matched, a PIF_CLEAN block is written instead.
 */
package com.studio.duckdetector;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class PlayIntegrityFixDetector implements DetectionModule {
    /**
     * Lists the property names to probe and the category each hit is filed under. The list order
     * sets the lookup order and the order of properties within each category of the report.
     */
    public final List<SystemPropertyEntry> entries = CollectionsKt.listOf(
            new SystemPropertyEntry("persist.sys.spoof.gms", PropertyCategory.SPOOF_CONTROL),
            new SystemPropertyEntry("persist.sys.pihooks.disable.gms", PropertyCategory.SPOOF_CONTROL),
            new SystemPropertyEntry("persist.sys.pihooks_ID", PropertyCategory.SPOOF_CONTROL),
            new SystemPropertyEntry("persist.sys.pihooks_DEVICE_INIT", PropertyCategory.SPOOF_CONTROL),
            new SystemPropertyEntry("persist.sys.pixelprops.pi", PropertyCategory.PIXEL_PROPS),
            new SystemPropertyEntry("persist.sys.pixelprops.gms", PropertyCategory.PIXEL_PROPS),
            new SystemPropertyEntry("persist.sys.pixelprops.gapps", PropertyCategory.PIXEL_PROPS),
            new SystemPropertyEntry("persist.sys.pixelprops.google", PropertyCategory.PIXEL_PROPS),
            new SystemPropertyEntry("persist.sys.pihooks_BRAND", PropertyCategory.DEVICE_SPOOF),
            new SystemPropertyEntry("persist.sys.pihooks_MODEL", PropertyCategory.DEVICE_SPOOF),
            new SystemPropertyEntry("persist.sys.pihooks_DEVICE", PropertyCategory.DEVICE_SPOOF),
            new SystemPropertyEntry("persist.sys.pihooks_PRODUCT", PropertyCategory.DEVICE_SPOOF),
            new SystemPropertyEntry("persist.sys.pihooks_MANUFACTURE", PropertyCategory.DEVICE_SPOOF),
            new SystemPropertyEntry("persist.sys.pihooks_RELEASE", PropertyCategory.SECURITY_SPOOF),
            new SystemPropertyEntry("persist.sys.pihooks_SDK_INT", PropertyCategory.SECURITY_SPOOF),
            new SystemPropertyEntry("persist.sys.pihooks_FINGERPRINT", PropertyCategory.SECURITY_SPOOF),
            new SystemPropertyEntry("persist.sys.pihooks_SECURITY_PA", PropertyCategory.SECURITY_SPOOF)
    );

    @Override
    public final String getName() {
        return "Play Integrity Fix";
    }

    /**
     * Runs every lookup synchronously and returns a finished DetectorResult. Status is 1 when
     * nothing matched and 3 otherwise.
     */
    @Override
    public final Object scan(Context context, Continuation continuation) {
        List<DetectedProperty> detected = new ArrayList<>();

        Iterator<SystemPropertyEntry> iterator = entries.iterator();
        while (iterator.hasNext()) {
            SystemPropertyEntry entry = iterator.next();
            String property = entry.property;
            // The value stays empty unless some source returns non-empty text, so an unset
            // property and a property set to empty are treated the same.
            String value = "";
            // Reflection first, then the getprop command, then JVM system properties.
            lookup:
            {
                try {
                    // Invokes the static get(String) through reflection with a null receiver. Any
                    // exception, such as the class being absent, is swallowed and the lookup falls
                    // through to getprop.
                    Object result = Class.forName("android.os.SystemProperties").getMethod("get", String.class)
                            .invoke(null, property);
                    String reflected = result instanceof String ? (String) result : null;
                    if (reflected != null && reflected.length() != 0) {
                        value = reflected;
                        // Leaving the labeled block skips the remaining sources once a value has
                        // been found.
                        break lookup;
                    }
                } catch (Exception ignored) {
                }
                Process process = null;
                try {
                    // The array form of exec passes the property name as a single argument, with
                    // no shell parsing.
                    process = Runtime.getRuntime().exec(new String[]{"getprop", property});
                    String line;
                    try (BufferedReader reader = new BufferedReader(
                            new InputStreamReader(process.getInputStream(), Charsets.UTF_8), 8192)) {
                        // Only the first output line is read and trimmed. Empty output gives "",
                        // which lets the lookup continue to the next source.
                        String raw = reader.readLine();
                        line = raw != null ? StringsKt.trim(raw).toString() : "";
                    }
                    // The wait happens after the reader is closed. The finally block destroys the
                    // process even when reading or waiting throws.
                    process.waitFor();
                    if (line.length() > 0) {
                        value = line;
                        break lookup;
                    }
                } catch (Exception ignored) {
                } finally {
                    if (process != null) {
                        process.destroy();
                    }
                }
                try {
                    // As a last resort, reads the JVM's System properties, which are a separate
                    // store from the two sources above.
                    String fallback = System.getProperty(property);
                    if (fallback != null && fallback.length() != 0) {
                        value = fallback;
                    }
                } catch (Exception ignored) {
                }
            }
            // A property counts as detected only when one of the three sources gave a non-empty
            // value.
            if (!value.isEmpty()) {
                detected.add(new DetectedProperty(property, value, entry.category));
            }
        }

        int status = detected.isEmpty() ? 1 : 3;
        // The hit count goes into the summary; for example, two hits pass 2 together with the two
        // text fragments.
        String summary = detected.isEmpty() ? "No Play Integrity Fix detected" : StringBuilders.format(detected.size(), "Play Integrity Fix detected (", " properties)");

        StringBuilder details = new StringBuilder();
        if (!detected.isEmpty()) {
            details.append("PIF_DETECTED\n");
            // Buckets hits by category while keeping their scan order within each bucket.
            LinkedHashMap<PropertyCategory, List<DetectedProperty>> grouped = new LinkedHashMap<>();
            Iterator<DetectedProperty> groupIterator = detected.iterator();
            while (groupIterator.hasNext()) {
                DetectedProperty property = groupIterator.next();
                PropertyCategory category = property.category;
                List<DetectedProperty> bucket = grouped.get(category);
                if (bucket == null) {
                    bucket = new ArrayList<>();
                    grouped.put(category, bucket);
                }
                bucket.add(property);
            }

            // Categories are visited in PropertyCategory.ALL order. Categories without hits are
            // skipped, so each CATEGORY line is followed by at least one PROPERTY line.
            IndexedIterator categoryIterator = new IndexedIterator(0, PropertyCategory.ALL);
            while (categoryIterator.hasNext()) {
                PropertyCategory category = (PropertyCategory) categoryIterator.next();
                List<DetectedProperty> membersList = grouped.get(category);
                if (membersList == null) {
                    continue;
                }
                details.append("CATEGORY|").append(category.label).append("|").append(category.code).append("\n");
                Iterator<DetectedProperty> memberIterator = membersList.iterator();
                while (memberIterator.hasNext()) {
                    DetectedProperty property = memberIterator.next();
                    // Strips the persist.sys. prefix from the name. For example,
                    // persist.sys.pihooks_MODEL with the value Pixel becomes
                    // PROPERTY|pihooks_MODEL|Pixel.
                    details.append("PROPERTY|").append(StringsKt.removePrefix(property.property, "persist.sys.")).append("|").append(property.value).append("\n");
                }
            }
            // The blank line separates the structured records from the closing human-readable
            // sentence.
            details.append("END_PIF\n\n");
            details.append("Play Integrity Fix module is actively spoofing device properties.");
        } else {
            details.append("PIF_CLEAN\n")
                    .append("No Play Integrity Fix properties detected.\n")
                    .append("Device properties appear unmodified.");
        }

        // The module name is repeated here as the result's title, next to the summary and the full
        // details text.
        return new DetectorResult(status, "Play Integrity Fix", summary, details.toString());
    }
}
