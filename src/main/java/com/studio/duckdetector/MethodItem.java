/*
 * Immutable value pairing a method name and its result with a status code; equality and hashing
 * use all three fields.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class MethodItem {
    public final String name;
    public final String result;
    public final int status;

    public MethodItem(String name, String result, int status) {
        this.name    = name;
        this.result  = result;
        this.status  = status;
    }

    @Override
    public final String toString() {
        String statusName;
        // Codes 1, 2 and 3 print as GOOD, BAD and INFO, and any other code prints the text null;
        // for example, status 2 ends the string with "status=BAD)".
        switch (status) {
            case 1: statusName = "GOOD"; break;
            case 2: statusName = "BAD";  break;
            case 3: statusName = "INFO"; break;
            default: statusName = "null";
        }
        return ToStringBuilder.start("SuMethodItem(name=", name, ", result=", result, ", status=")
                .append(statusName).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Combines the name and result hashes, then adds the status hash, so that it covers the
        // same three fields that equals compares.
        int h = HashUtils.combine(name.hashCode() * 31, 31, result);
        return Integer.hashCode(this.status) + h;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MethodItem)) return false;
        MethodItem other = (MethodItem) obj;
        return Intrinsics.areEqual(name, other.name) && Intrinsics.areEqual(result, other.result) && status == other.status;
    }
}
