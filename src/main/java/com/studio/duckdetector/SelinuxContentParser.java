/*
 * Splits the details into lines and each line into at most five fields on the bar, then dispatches
 * on the first field. This fills five lists and a mode that stays UNKNOWN when no MODE line comes;
 * lines with other tags, blank lines included, are skipped.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

/**
 * Reads the SELinux check's details back into ParsedSelinuxContent: MODE gives the mode,
 * STATE|+/-/I|label|value a device state, IMPACT an impact, METHOD|G/B/I|name|result|details a
 * method, INFO|I|key|value a device-info row and REF a reference.
 */
public final class SelinuxContentParser {
    private SelinuxContentParser() {
    }

    private static int status(String mark) {
        return mark.equals("+") || mark.equals("G") ? 1 : mark.equals("-") || mark.equals("B") ? 2 : 3;
    }

    public static ParsedSelinuxContent parse(String details) {
        SelinuxMode mode = SelinuxMode.UNKNOWN;
        ArrayList<SelinuxStateItem> states = new ArrayList<>();
        ArrayList<String> impacts = new ArrayList<>();
        ArrayList<SelinuxMethodItem> methods = new ArrayList<>();
        ArrayList<SelinuxStateItem> info = new ArrayList<>();
        ArrayList<String> references = new ArrayList<>();
        for (String line : details.split("\n")) {
            // The limit of five keeps further bars inside the last field: METHOD|G|n|r|a|b yields
            // details a|b, and a METHOD line of four fields gets null details.
            String[] parts = line.split("\\|", 5);
            switch (parts[0]) {
                // valueOf throws IllegalArgumentException for a name that is not a SelinuxMode
                // constant, and a tagged line lacking its fields throws
                // ArrayIndexOutOfBoundsException.
                case "MODE" -> mode = SelinuxMode.valueOf(parts[1]);
                case "IMPACT" -> impacts.add(parts[1]);
                case "REF" -> references.add(parts[1]);
                case "STATE" -> states.add(new SelinuxStateItem(parts[2], parts[3], status(parts[1])));
                // INFO ignores its mark field and always stores status 3.
                case "INFO" -> info.add(new SelinuxStateItem(parts[2], parts[3], 3));
                case "METHOD" -> methods.add(new SelinuxMethodItem(status(parts[1]), parts[2], parts[3], parts.length > 4 ? parts[4] : null));
                default -> {
                }
            }
        }
        return new ParsedSelinuxContent(mode, states, impacts, methods, info, references);
    }
}
