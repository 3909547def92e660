/*
 * Groups a parsed boot state with four lists (device state, security impacts, attestation details
 * and system properties) into a value object whose equality, hash and text form cover all five
 * fields. The fields are final references, but the lists themselves stay mutable, so changing one
 * after construction changes equals and hashCode results.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

public final class ParsedBootloaderContent {
    public final BootState bootState;
    public final ArrayList deviceState;
    public final ArrayList securityImpacts;
    public final ArrayList attestationDetails;
    public final ArrayList systemProperties;

    public ParsedBootloaderContent(BootState bootState, ArrayList deviceState, ArrayList securityImpacts, ArrayList attestationDetails, ArrayList systemProperties) {

        this.bootState = bootState;
        this.deviceState = deviceState;
        this.securityImpacts = securityImpacts;
        this.attestationDetails = attestationDetails;
        this.systemProperties = systemProperties;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ParsedBootloaderContent) {
                var otherContent = (ParsedBootloaderContent) other;
                // bootState is compared by reference while each list uses element-wise ArrayList
                // equals; a null list field on this object would throw NullPointerException here.
                return this.bootState == otherContent.bootState &&
                        this.deviceState.equals(otherContent.deviceState) &&
                        this.securityImpacts.equals(otherContent.securityImpacts) &&
                        this.attestationDetails.equals(otherContent.attestationDetails) &&
                        this.systemProperties.equals(otherContent.systemProperties);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from bootState's hash times 31, then folds in three lists through
        // HashUtils.combineValue with multiplier 31; the last list's hash is added directly at the
        // end.
        var result = this.bootState.hashCode() * 31;
        result = HashUtils.combineValue(this.deviceState, result, 31);
        result = HashUtils.combineValue(this.securityImpacts, result, 31);
        result = HashUtils.combineValue(this.attestationDetails, result, 31);
        return result + this.systemProperties.hashCode();
    }

    @Override
    public final String toString() {
        // Each list prints through its own toString, so the output shows every element.
        return "ParsedBootloaderContent(bootState=" + this.bootState +
                ", deviceState=" + this.deviceState +
                ", securityImpacts=" + this.securityImpacts +
                ", attestationDetails=" + this.attestationDetails +
                ", systemProperties=" + this.systemProperties + ")";
    }
}
