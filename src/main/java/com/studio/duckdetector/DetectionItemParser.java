package com.studio.duckdetector;

import java.util.ArrayList;

/**
 * Reads the hook-framework / tampering check's details (AppParanoidCheck) into the DetectionItem3
 * list that its card rows show: one "ITEM|name|description" record an item.
 */
public final class DetectionItemParser {
    private DetectionItemParser() {
    }

    public static ArrayList<DetectionItem3> parse(String details) {
        ArrayList<DetectionItem3> items = new ArrayList<>();
        for (String line : details.split("\n")) {
            // A limit of 3 keeps any further '|' inside the description. Lines missing either
            // separator or not tagged ITEM are skipped, so an empty details string gives an empty
            // list.
            String[] parts = line.split("\\|", 3);
            if (parts.length == 3 && parts[0].equals("ITEM")) {
                items.add(new DetectionItem3(parts[1], parts[2]));
            }
        }
        return items;
    }
}
