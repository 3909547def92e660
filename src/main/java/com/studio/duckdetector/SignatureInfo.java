/*
 * Value record pairing a Signature with an index and creation time, with equality over all three
 * fields.
 */
package com.studio.duckdetector;

import java.security.Signature;

public final class SignatureInfo {
    public final Signature signature;
    public final int index;
    public final long creationTime;

    public SignatureInfo(Signature signature, int index, long creationTime) {
        this.signature = signature;
        this.index = index;
        this.creationTime = creationTime;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise type and all three fields must match.
        if (this != obj) {
            return (obj instanceof SignatureInfo)
                    && this.signature.equals(((SignatureInfo) obj).signature)
                    && this.index == ((SignatureInfo) obj).index
                    && this.creationTime == ((SignatureInfo) obj).creationTime;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same fields equals compares with a fixed constant, so equal objects hash
        // alike.
        return (((((Integer.hashCode(this.index) + (this.signature.hashCode() * 31)) * 31) + -1953093254) * 31) + Long.hashCode(this.creationTime));
    }

    @Override
    public final String toString() {
        // The alias shown is fixed text, not a field, so it never affects equality.
        return "SignatureInfo(signature=" + this.signature + ", index=" + this.index + ", alias=duck_prune_test_single, creationTime=" + this.creationTime + ")";
    }
}
