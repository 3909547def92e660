/*
 * Groups three result lists with value equality: equals compares the three lists pairwise,
 * hashCode combines their hashes using the multiplier 31, and toString prints each list under its
 * field name.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

/**
 * The System Properties check (RootDetector(1)) as its card reads it: the flagged (critical) and
 * warning findings, and the key security properties with their marks.
 */
public final class ParsedContent {

    /**
     * Raw lists, so element types are not checked at compile time; the constructor keeps the
     * caller's list objects, so later changes to them show through here.
     */
    public final ArrayList dangerItems;
    public final ArrayList warningItems;
    public final ArrayList securityProps;

    public ParsedContent(ArrayList dangers, ArrayList warnings, ArrayList props) {
        this.dangerItems = dangers;
        this.warningItems = warnings;
        this.securityProps = props;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; null or any other type fails the instanceof test
        // and falls through to false.
        if (this != other) {
            if (other instanceof ParsedContent) {
                ParsedContent that = (ParsedContent) other;
                if (this.dangerItems.equals(that.dangerItems) && this.warningItems.equals(that.warningItems) && this.securityProps.equals(that.securityProps)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // dangerItems' hash times 31 goes to HashUtils.combineValue together with warningItems,
        // and securityProps' hash is added to that result.
        return securityProps.hashCode() + HashUtils.combineValue(warningItems, dangerItems.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "ParsedContent(dangerItems=" + dangerItems + ", warningItems=" + warningItems + ", securityProps=" + securityProps + ")";
    }
}
