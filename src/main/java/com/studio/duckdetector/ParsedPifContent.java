/*
 * Holds three lists (detected properties, categories and checked properties), and bases its
 * equality, hashing and text form on the contents of all three.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

public final class ParsedPifContent {
    public final ArrayList checkedProperties;
    public final ArrayList categories;
    public final ArrayList detectedProperties;

    /**
     * Arguments run detected, categories, checked, which is not the field declaration order. No
     * list is null-checked, so a null makes equals and hashCode throw.
     */
    public ParsedPifContent(ArrayList detectedProperties, ArrayList categories, ArrayList checkedProperties) {
        this.detectedProperties = detectedProperties;
        this.categories = categories;
        this.checkedProperties = checkedProperties;
    }

    @Override
    public final boolean equals(Object obj) {
        // An identical reference returns true at once. Any other object matches only if it is a
        // ParsedPifContent whose three lists are all equal.
        if (this != obj) {
            if (obj instanceof ParsedPifContent) {
                ParsedPifContent other = (ParsedPifContent) obj;
                return this.detectedProperties.equals(other.detectedProperties) && this.categories.equals(other.categories) && this.checkedProperties.equals(other.checkedProperties);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * ArrayList hashes by content, so changing a list after use as a map key changes this hash.
     */
    @Override
    public final int hashCode() {
        // Folds the categories hash into the running hash, then adds the checked properties.
        return this.checkedProperties.hashCode() + HashUtils.combineValue(this.categories, this.detectedProperties.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "ParsedPifContent(detectedProperties=" + this.detectedProperties + ", categories=" + this.categories + ", checkedProperties=" + this.checkedProperties + ")";
    }
}
