/*
 * Immutable record of one detection check: a numeric status, a name, a description and details.
 * Equality and hashing compare all four fields, and toString renders the status by name.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result of running a detection check.
 */
public final class DetectorResult {

    /**
     * Any value other than 1, 2 or 3 is printed by toString as the text null.
     */
    public final int status;
    public final String name;
    public final String description;
    public final String details;

    /**
     * Stored without null checks, yet equals and hashCode dereference name and description, so
     * those two must be non-null.
     */
    public DetectorResult(final int status, final String name, final String description, final String details) {
        this.name = name;
        this.description = description;
        this.status = status;
        this.details = details;
    }


    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof DetectorResult) {
            final DetectorResult other = (DetectorResult) o;
            // Name and description are dereferenced directly, so both must be non-null. Details
            // goes through Intrinsics.areEqual instead.
            return name.equals(other.name)
                    && description.equals(other.description)
                    && status == other.status
                    && Intrinsics.areEqual(details, other.details);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The name's hash times 31 is passed with description to HashUtils.combine. Status is then
        // added and the sum scaled by 31 before the details hash is added. Unlike equals, this
        // needs non-null details.
        final int result = HashUtils.combine(name.hashCode() * 31, 31, description);
        final int withStatus = (Integer.hashCode(this.status) + result) * 31;
        return details.hashCode() + withStatus;
    }

    @Override
    public final String toString() {
        // The text lists name, description, status, details, which differs from the constructor's
        // parameter order.
        final StringBuilder builder = StringBuilders.of("DetectorResult(name=",
                name,
                ", description=",
                description,
                ", status=");
        // Example: status 2 fails the first test, passes the second, and gives WARNING. Status 0
        // or 4 fails all three tests and gives null.
        final int status = this.status;
        // status codes: 1 = SAFE, 2 = WARNING, 3 = DANGER
        return builder.append(
                status != 1
                        ? (status != 2 ? (status != 3 ? "null" : "DANGER") : "WARNING")
                        : "SAFE"
        )
                .append(", details=")
                .append(details)
                .append(")")
                .toString();
    }

}
