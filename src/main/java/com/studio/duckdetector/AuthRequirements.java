/*
 * Holds seven authorization settings as public final fields and gives them value semantics:
 * equals, hashCode and toString each cover all seven fields in declaration order. Five fields are
 * primitive booleans, while userAuthType and authTimeout are nullable Integers that are compared
 * and hashed null-safely. Instances cannot change after construction, so they can serve as map
 * keys or set members.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class AuthRequirements {
    public final boolean noAuthRequired;
    /**
     * May be null, as may authTimeout; equals treats two nulls as equal, and hashCode hashes null
     * to 0.
     */
    public final Integer userAuthType;
    public final Integer authTimeout;
    public final boolean allowWhileOnBody;
    public final boolean trustedUserPresenceRequired;
    public final boolean trustedConfirmationRequired;
    public final boolean unlockedDeviceRequired;

    public AuthRequirements(boolean noAuthRequired, Integer userAuthType, Integer authTimeout, boolean allowWhileOnBody, boolean trustedUserPresenceRequired, boolean trustedConfirmationRequired, boolean unlockedDeviceRequired) {
        this.noAuthRequired = noAuthRequired;
        this.userAuthType = userAuthType;
        this.authTimeout = authTimeout;
        this.allowWhileOnBody = allowWhileOnBody;
        this.trustedUserPresenceRequired = trustedUserPresenceRequired;
        this.trustedConfirmationRequired = trustedConfirmationRequired;
        this.unlockedDeviceRequired = unlockedDeviceRequired;
    }

    @Override
    public final boolean equals(Object other) {
        // An identity match skips the field-by-field comparison.
        if (this == other) {
            return true;
        } else if (!(other instanceof AuthRequirements)) {
            return false;
        } else {
            AuthRequirements that = (AuthRequirements) other;
            if (this.noAuthRequired != that.noAuthRequired) {
                return false;
            } else if (!Intrinsics.areEqual(this.userAuthType, that.userAuthType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.authTimeout, that.authTimeout)) {
                return false;
            } else if (this.allowWhileOnBody != that.allowWhileOnBody) {
                return false;
            } else if (this.trustedUserPresenceRequired != that.trustedUserPresenceRequired) {
                return false;
            } else if (this.trustedConfirmationRequired != that.trustedConfirmationRequired) {
                return false;
            } else {
                return this.unlockedDeviceRequired == that.unlockedDeviceRequired;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Builds the hash as result = (result + fieldHash) * 31 over the fields in the same order
        // equals checks them, so equal objects always hash equally; for example,
        // noAuthRequired=false gives 1237 * 31 = 38347.
        int result = Boolean.hashCode(this.noAuthRequired) * 31;
        int userAuthTypeHash;
        if (this.userAuthType == null) {
            userAuthTypeHash = 0;
        } else {
            userAuthTypeHash = this.userAuthType.hashCode();
        }

        result = (result + userAuthTypeHash) * 31;
        int authTimeoutHash;
        if (this.authTimeout != null) {
            authTimeoutHash = this.authTimeout.hashCode();
        } else {
            authTimeoutHash = 0;
        }

        // Folds each boolean flag into the running hash with multiplier 31.
        int combined = HashUtils.combine(HashUtils.combine(HashUtils.combine((result + authTimeoutHash) * 31, 31,
                this.allowWhileOnBody),
                31,
                this.trustedUserPresenceRequired),
                31,
                this.trustedConfirmationRequired);
        // The final flag is added without a further multiplication by 31, which closes the chain.
        return Boolean.hashCode(this.unlockedDeviceRequired) + combined;
    }

    @Override
    public final String toString() {
        // Yields text such as "AuthRequirements(noAuthRequired=false, userAuthType=null, ...)",
        // where null Integers print as "null".
        StringBuilder builder = new StringBuilder("AuthRequirements(noAuthRequired=");
        builder.append(this.noAuthRequired);
        builder.append(", userAuthType=");
        builder.append(this.userAuthType);
        builder.append(", authTimeout=");
        builder.append(this.authTimeout);
        builder.append(", allowWhileOnBody=");
        builder.append(this.allowWhileOnBody);
        builder.append(", trustedUserPresenceRequired=");
        StringBuilders.appendPair(builder,
                this.trustedUserPresenceRequired,
                ", trustedConfirmationRequired=",
                this.trustedConfirmationRequired,
                ", unlockedDeviceRequired=");
        // Appends the last flag and the closing parenthesis that matches the opening one after the
        // class name.
        return builder.append(this.unlockedDeviceRequired).append(")").toString();
    }
}
