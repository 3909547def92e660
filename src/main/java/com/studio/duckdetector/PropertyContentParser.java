package com.studio.duckdetector;

import java.util.ArrayList;

/**
 * Reads the System Properties check's details (RootDetector(1)) into its card's holder: the
 * bullets under the danger heading, the bullets under the warnings heading, and the lines under
 * "Key Security Properties:" ("prop: value mark").
 */
public final class PropertyContentParser {
    private PropertyContentParser() {
    }

    public static ParsedContent parse(String details) {
        ArrayList dangers = new ArrayList();
        ArrayList warnings = new ArrayList();
        ArrayList props = new ArrayList();
        ArrayList target = null;
        for (String line : details.split("\n")) {
            if (line.startsWith("\u26d4")) {
                target = dangers;
            } else if (line.startsWith("\u26a0")) {
                target = warnings;
            } else if (line.equals("Key Security Properties:")) {
                target = props;
            } else if (line.startsWith("\u2501") || line.endsWith(":")) {
                // a rule line or another heading (device information, fingerprints)
                if (target != props || !line.startsWith("\u2501")) {
                    target = null;
                }
            } else if (target == props && line.contains(": ")) {
                props.add(line.trim());
            } else if (target != null && target != props && line.startsWith("  \u2022 ")) {
                target.add(line.substring(4));
            }
        }
        return new ParsedContent(dangers, warnings, props);
    }
}
