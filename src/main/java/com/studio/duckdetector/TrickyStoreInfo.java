/*
 * Immutable value holding a status text, a message text and a flag for whether an EC certificate
 * was found. withDefaults builds a new instance by choosing each field from an existing instance
 * or a new value, as the mask bits direct. equals compares all three fields, hashCode mixes them
 * through HashUtils, and toString prints them under a TrickyStoreData label.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class TrickyStoreInfo {
    public final String status;
    public final String message;
    public final boolean ecCertFound;
    public TrickyStoreInfo(String status,
                           String message,
                           boolean ecCertFound) {
        this.status = status;
        this.message = message;
        this.ecCertFound = ecCertFound;
    }
    // Each set bit in mask keeps the matching value of base; ecCertFound is otherwise true.
    public static TrickyStoreInfo withDefaults(TrickyStoreInfo base,
                                               String newStatus,
                                               String newMessage,
                                               int mask) {
        // Mask 5 (bits 1 and 4) keeps base.status and base.ecCertFound and takes newMessage; mask
        // 0 yields newStatus, newMessage and true.
        String status = (mask & 1) != 0
                ? base.status
                : newStatus;
        String message = (mask & 2) != 0
                ? base.message
                : newMessage;
        boolean ecCertFound = (mask & 4) != 0
                ? base.ecCertFound
                : true;
        return new TrickyStoreInfo(status,
                message,
                ecCertFound);
    }
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrickyStoreInfo)) return false;
        TrickyStoreInfo other = (TrickyStoreInfo) o;
        // Intrinsics.areEqual counts two nulls as equal, so null status or message values compare
        // without throwing.
        if (!Intrinsics
                .areEqual(
                        status,
                        other.status)) return false;
        if (!Intrinsics
                .areEqual(
                        message,
                        other.message)) return false;
        return ecCertFound == other.ecCertFound;
    }
    @Override
    public final int hashCode() {
        // status must be non-null here, since its hashCode is called directly; message is handed
        // to HashUtils.combine as it is.
        int hash = HashUtils.combine(
                status.hashCode()*31,
                31,
                message);
        return Boolean.hashCode(ecCertFound) + hash;
    }
    @Override
    public final String toString() {
        return ToStringBuilder
                .start(
                        "TrickyStoreData(status=",
                        status,
                        ", message=", 
                        message,
                        ", ecCertFound=")
                .append(ecCertFound).append(")").toString();
    }
}
