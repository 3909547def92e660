/*
 * Holds a verified-boot root of trust (boot key, lock flag, boot state and boot hash) in final
 * public fields. equals and hashCode compare the two byte arrays by contents, so instances built
 * from separate arrays with identical bytes are equal and hash alike. toString prints the array
 * contents as well.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class RootOfTrust {
    public final byte[] verifiedBootKey;
    public final Boolean deviceLocked;
    public final VerifiedBootState verifiedBootState;
    public final byte[] verifiedBootHash;

    public RootOfTrust(byte[] verifiedBootKey, Boolean deviceLocked, VerifiedBootState verifiedBootState, byte[] verifiedBootHash) {
        this.verifiedBootKey = verifiedBootKey;
        this.deviceLocked = deviceLocked;
        this.verifiedBootState = verifiedBootState;
        this.verifiedBootHash = verifiedBootHash;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        Class cls = o != null ? o.getClass() : null;
        // Exact class comparison rejects null and any other type before the cast below.
        if (!RootOfTrust.class.equals(cls)) {
            return false;
        }
        RootOfTrust other = (RootOfTrust) o;
        byte[] verifiedBootKey = this.verifiedBootKey;
        // A null key matches only a null key, and non-null keys are compared element by element
        // rather than by reference.
        if (verifiedBootKey != null) {
            byte[] otherKey = other.verifiedBootKey;
            if (otherKey == null) {
                return false;
            }
            if (!Arrays.equals(verifiedBootKey, otherKey)) {
                return false;
            }
        } else if (other.verifiedBootKey != null) {
            return false;
        }
        // Null-safe comparison of the lock state
        if (!Intrinsics.areEqual(deviceLocked, other.deviceLocked)) {
            return false;
        }
        // Enum constants compare by identity, which also makes two null states equal.
        if (verifiedBootState != other.verifiedBootState) {
            return false;
        }
        byte[] verifiedBootHash = this.verifiedBootHash;
        // Same rule as the key: null matches only null, and otherwise the contents must agree.
        if (verifiedBootHash != null) {
            byte[] otherHash = other.verifiedBootHash;
            if (otherHash == null) {
                return false;
            }
            if (!Arrays.equals(verifiedBootHash, otherHash)) {
                return false;
            }
        } else if (other.verifiedBootHash != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        byte[] verifiedBootKey = this.verifiedBootKey;
        // Each field hash is added and the running sum multiplied by 31, with 0 for null, in step
        // with equals; all four null gives ((0*31+0)*31+0)*31+0 = 0.
        int h2 = (verifiedBootKey != null ? Arrays.hashCode(verifiedBootKey) : 0) * 31;
        Boolean deviceLocked = this.deviceLocked;
        int h3 = (h2 + (deviceLocked != null ? Boolean.hashCode(deviceLocked.booleanValue()) : 0)) * 31;
        VerifiedBootState verifiedBootState = this.verifiedBootState;
        int h4 = (h3 + (verifiedBootState != null ? verifiedBootState.hashCode() : 0)) * 31;
        byte[] verifiedBootHash = this.verifiedBootHash;
        return h4 + (verifiedBootHash != null ? Arrays.hashCode(verifiedBootHash) : 0);
    }

    @Override
    public final String toString() {
        // Arrays.toString renders the contents, or the text null for a null array, so missing
        // arrays do not make this throw.
        String keyString = Arrays.toString(this.verifiedBootKey);
        String hashString = Arrays.toString(this.verifiedBootHash);
        return "RootOfTrust(verifiedBootKey=" + keyString + ", deviceLocked=" + this.deviceLocked + ", verifiedBootState=" + this.verifiedBootState + ", verifiedBootHash=" + hashString + ")";
    }
}
