/*
 * Holds one list of detected items, and its equality, hash code and string form all come from that
 * list alone.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

public final class ParsedLSPosedContent {
    public final ArrayList detectedItems;

    public ParsedLSPosedContent(ArrayList detectedItems) {
        this.detectedItems = detectedItems;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails instanceof, so equals(null) returns false.
        return (obj instanceof ParsedLSPosedContent) && this.detectedItems.equals(((ParsedLSPosedContent) obj).detectedItems);
    }

    @Override
    public final int hashCode() {
        return this.detectedItems.hashCode();
    }

    @Override
    public final String toString() {
        return "ParsedLSPosedContent(detectedItems=" + this.detectedItems + ")";
    }
}
