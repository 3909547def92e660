/*
 * Pairs a list of items with a flag for whether detections exist, and gives both value-based
 * equality, hashing and a readable text form.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

public final class DeepDetectionData {
    public final boolean hasDetections;
    public final ArrayList items;

    public DeepDetectionData(ArrayList items, boolean hasDetections) {
        this.hasDetections = hasDetections;
        this.items = items;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DeepDetectionData) {
            DeepDetectionData data = (DeepDetectionData) obj;
            // Both the flag and the lists must match, and ArrayList equality compares the elements
            // in order.
            if (this.hasDetections == data.hasDetections && this.items.equals(data.items)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Boolean.hashCode is 1231 for true, so an empty list with the flag set gives 1 + 1231 *
        // 31 = 38162.
        return this.items.hashCode() + (Boolean.hashCode(this.hasDetections) * 31);
    }

    public final String toString() {
        return "DeepDetectionData(hasDetections=" + this.hasDetections + ", items=" + this.items + ")";
    }
}
