package com.studio.duckdetector;

import java.util.ArrayList;

/**
 * Reads the System Properties check's details (RootDetector(1)) into its card's holder: the
 * bullets under the danger heading, the bullets under the warnings heading, and the lines under
 * "Key Security Properties:" ("prop: value mark") as SecurityPropItems.
 */
public final class PropertyContentParser {
    private PropertyContentParser() {
    }

    public static ParsedContent parse(String details) {
        ArrayList dangers = new ArrayList();
        ArrayList warnings = new ArrayList();
        ArrayList props = new ArrayList();
        ArrayList target = null;
        // A heading chooses the list for the lines after it. Lines before any heading, or after a
        // closing one, are dropped.
        for (String line : details.split("\n")) {
            // The exact key heading is tested before the generic ':' test. Otherwise that heading
            // would close its own block.
            if (line.startsWith("\u26d4")) {
                target = dangers;
            } else if (line.startsWith("\u26a0")) {
                target = warnings;
            } else if (line.equals("Key Security Properties:")) {
                target = props;
            } else if (line.startsWith("\u2501") || line.endsWith(":")) {
                // a rule line or another heading (device information, fingerprints)
                if (target != props || !line.startsWith("\u2501")) {
                    // A ━ rule inside the key-property block leaves it open. Any other rule, or
                    // any heading ending in ':', closes the current list.
                    target = null;
                }
            } else if (target == props && line.contains(": ")) {
                // The line needs ": " to get here, so item always finds the separator.
                props.add(item(line.trim()));
            } else if (target != null && target != props && line.startsWith("  \u2022 ")) {
                // substring(4) drops the "  • " bullet prefix.
                target.add(line.substring(4));
            }
        }
        return new ParsedContent(dangers, warnings, props);
    }

    /** "prop: value mark" as a row of the Detected Properties list: 3 danger (⛔), 2 warning (⚠️), 1 safe (✓), 4 unmarked. */
    private static SecurityPropItem item(String line) {
        // Splits at the first ": ". For example, "ro.debuggable: 0 ✓" gives property
        // "ro.debuggable", value "0" and status 1.
        int colon = line.indexOf(": ");
        String value = line.substring(colon + 2);
        // The warning mark must be ⚠ followed by the variation selector U+FE0F. A bare ⚠ leaves
        // the status at 4 and the value whole.
        int status = value.endsWith(" \u26d4") ? 3 : value.endsWith(" \u26a0\ufe0f") ? 2 : value.endsWith(" \u2713") ? 1 : 4;
        return new SecurityPropItem(line.substring(0, colon), status == 4 ? value : value.substring(0, value.lastIndexOf(' ')), status);
    }
}
