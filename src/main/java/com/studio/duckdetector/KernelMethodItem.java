/*
 * Immutable value holding a name, a result text and a status code, with equality and hashing over
 * all three fields. Status 1 is shown as GOOD and 2 as BAD.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class KernelMethodItem {
    public final String name;
    public final String result;
    public final int status;

    public KernelMethodItem(String name,
                            String result,
                            int status) {
        this.name = name;
        this.result = result;
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to itself, or to another KernelMethodItem whose name and result match with
        // null-tolerant comparison and whose status is the same int.
        if (this != other) {
            if (other instanceof KernelMethodItem) {
                KernelMethodItem kernelMethodItem = (KernelMethodItem) other;
                if (Intrinsics.areEqual(this.name, kernelMethodItem.name) && Intrinsics.areEqual(this.result, kernelMethodItem.result) && this.status == kernelMethodItem.status) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return HashUtils.combine(this.name.hashCode() * 31, 31, this.result) + Integer.hashCode(this.status);
    }

    @Override
    public final String toString() {
        StringBuilder builder = ToStringBuilder.start("KernelMethodItem(name=", this.name, ", result=", this.result, ", status=");
        int i = this.status;
        // Status 1 prints GOOD and 2 prints BAD; any other code, such as 0, prints the word null,
        // giving "status=null)".
        return builder.append(i != 1 ? i != 2 ? "null" : "BAD" : "GOOD").append(")").toString();
    }
}
