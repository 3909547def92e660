/*
 * Holds the outcome of one SELinux check: the method used, the status it reported, whether the
 * result counts as secure, whether permission was denied, and details. It is an immutable value
 * type whose equals, hashCode and toString cover all five fields.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class SelinuxCheckResult {
    public final String method;
    public final String status;
    /**
     * Nullable, so this flag has three states; null hashes as 0 and matches only another null.
     */
    public final Boolean isSecure;
    public final boolean permissionDenied;
    public final String details;

    public SelinuxCheckResult(String method, String status, Boolean isSecure, boolean permissionDenied, String details) {
        this.method = method;
        this.status = status;
        this.isSecure = isSecure;
        this.permissionDenied = permissionDenied;
        this.details = details;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this != obj) {
            if (!(obj instanceof SelinuxCheckResult)) {
                return false;
            }
            SelinuxCheckResult selinuxCheckResult = (SelinuxCheckResult) obj;
            // All five fields must match; isSecure uses areEqual so two nulls count as equal.
            if (!this.method.equals(selinuxCheckResult.method) || !this.status.equals(selinuxCheckResult.status) || !Intrinsics.areEqual(this.isSecure, selinuxCheckResult.isSecure) || this.permissionDenied != selinuxCheckResult.permissionDenied || !this.details.equals(selinuxCheckResult.details)) {
                equal = false;
            }
            return equal;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 through HashUtils.combine and
        // adds the details hash last.
        return this.details.hashCode() + HashUtils.combine((HashUtils.combine(this.method.hashCode() * 31, 31, this.status) + (this.isSecure == null ? 0 : this.isSecure.hashCode())) * 31, 31, this.permissionDenied);
    }

    @Override
    public final String toString() {
        return ToStringBuilder.finish(ToStringBuilder.start("SelinuxCheckResult(method=", this.method, ", status=", this.status, ", isSecure=").append(this.isSecure).append(", permissionDenied=").append(this.permissionDenied).append(", details="), this.details, ")");
    }
}
