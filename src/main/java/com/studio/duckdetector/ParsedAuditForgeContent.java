/*
 * Wraps a list of detected items as a value object whose equality, hash and text form all come
 * from that list alone.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

public final class ParsedAuditForgeContent {
    public final ArrayList detectedItems;

    public ParsedAuditForgeContent(ArrayList detectedItems) {
        this.detectedItems = detectedItems;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference gives true at once. Otherwise the other object must be this class,
        // and its list must hold equal elements in the same order.
        if (this != o) {
            if (o instanceof ParsedAuditForgeContent) {
                ParsedAuditForgeContent other = (ParsedAuditForgeContent) o;
                return this.detectedItems.equals(other.detectedItems);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegating to the list keeps this consistent with equals, so wrappers of equal lists
        // hash alike.
        return this.detectedItems.hashCode();
    }

    @Override
    public final String toString() {
        return "ParsedAuditForgeContent(detectedItems=" + this.detectedItems + ")";
    }
}
