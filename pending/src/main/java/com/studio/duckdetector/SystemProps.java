/*
 * Holds a fixed snapshot of twenty nullable text values about boot, lock and partition
 * verification state, and derives a few answers from them. Objects are built once through the
 * constructor and never change, since every field is final and holds a String. Equality, hashing
 * and the text form cover all twenty fields in the same order. parseFlashLocked folds three of the
 * fields into a yes, no or unknown answer, and toPropertyMap copies only the five partition fields
 * into a PropertyMap keyed by short partition names.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class SystemProps {
    /**
     * Each field keeps the raw text it was given, including null, which the methods below treat as
     * absent rather than as an error; none of them is parsed or checked on the way in.
     */
    public final String flashLocked;
    public final String verifiedBootState;
    public final String secureBoot;
    public final String debuggable;
    public final String secure;
    public final String warrantyBit;
    public final String knoxState;
    public final String oemUnlockSupported;
    public final String vbmetaDeviceState;
    public final String verityMode;
    public final String vbmetaHashAlg;
    public final String vbmetaSize;
    public final String vbmetaDigest;
    public final String avbVersion;
    public final String vbmetaInvalidate;
    public final String partitionSystemVerified;
    public final String partitionVendorVerified;
    public final String partitionProductVerified;
    public final String partitionSystemExtVerified;
    public final String partitionOdmVerified;

    /**
     * Arguments are stored as given, in parameter order, with no trimming, case folding or null
     * checks, so two objects built from the same twenty strings compare equal.
     */
    public SystemProps(String flashLocked, String verifiedBootState, String secureBoot, String debuggable, String secure, String warrantyBit, String knoxState, String oemUnlockSupported, String vbmetaDeviceState, String verityMode, String vbmetaHashAlg, String vbmetaSize, String vbmetaDigest, String avbVersion, String vbmetaInvalidate, String partitionSystemVerified, String partitionVendorVerified, String partitionProductVerified, String partitionSystemExtVerified, String partitionOdmVerified) {
        this.flashLocked = flashLocked;
        this.verifiedBootState = verifiedBootState;
        this.secureBoot = secureBoot;
        this.debuggable = debuggable;
        this.secure = secure;
        this.warrantyBit = warrantyBit;
        this.knoxState = knoxState;
        this.oemUnlockSupported = oemUnlockSupported;
        this.vbmetaDeviceState = vbmetaDeviceState;
        this.verityMode = verityMode;
        this.vbmetaHashAlg = vbmetaHashAlg;
        this.vbmetaSize = vbmetaSize;
        this.vbmetaDigest = vbmetaDigest;
        this.avbVersion = avbVersion;
        this.vbmetaInvalidate = vbmetaInvalidate;
        this.partitionSystemVerified = partitionSystemVerified;
        this.partitionVendorVerified = partitionVendorVerified;
        this.partitionProductVerified = partitionProductVerified;
        this.partitionSystemExtVerified = partitionSystemExtVerified;
        this.partitionOdmVerified = partitionOdmVerified;
    }

    /**
     * Two objects are equal only when both are SystemProps and all twenty fields match pairwise,
     * where Intrinsics.areEqual counts two nulls as equal and compares non-null values with
     * String.equals, so case matters.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemProps)) {
            return false;
        }
        SystemProps systemProps = (SystemProps) other;

        // The chain stops at the first differing field, so field order only affects speed, not the
        // result.
        return Intrinsics.areEqual(this.flashLocked, systemProps.flashLocked) &&
                Intrinsics.areEqual(this.verifiedBootState, systemProps.verifiedBootState) &&
                Intrinsics.areEqual(this.secureBoot, systemProps.secureBoot) &&
                Intrinsics.areEqual(this.debuggable, systemProps.debuggable) &&
                Intrinsics.areEqual(this.secure, systemProps.secure) &&
                Intrinsics.areEqual(this.warrantyBit, systemProps.warrantyBit) &&
                Intrinsics.areEqual(this.knoxState, systemProps.knoxState) &&
                Intrinsics.areEqual(this.oemUnlockSupported, systemProps.oemUnlockSupported) &&
                Intrinsics.areEqual(this.vbmetaDeviceState, systemProps.vbmetaDeviceState) &&
                Intrinsics.areEqual(this.verityMode, systemProps.verityMode) &&
                Intrinsics.areEqual(this.vbmetaHashAlg, systemProps.vbmetaHashAlg) &&
                Intrinsics.areEqual(this.vbmetaSize, systemProps.vbmetaSize) &&
                Intrinsics.areEqual(this.vbmetaDigest, systemProps.vbmetaDigest) &&
                Intrinsics.areEqual(this.avbVersion, systemProps.avbVersion) &&
                Intrinsics.areEqual(this.vbmetaInvalidate, systemProps.vbmetaInvalidate) &&
                Intrinsics.areEqual(this.partitionSystemVerified, systemProps.partitionSystemVerified) &&
                Intrinsics.areEqual(this.partitionVendorVerified, systemProps.partitionVendorVerified) &&
                Intrinsics.areEqual(this.partitionProductVerified, systemProps.partitionProductVerified) &&
                Intrinsics.areEqual(this.partitionSystemExtVerified, systemProps.partitionSystemExtVerified) &&
                Intrinsics.areEqual(this.partitionOdmVerified, systemProps.partitionOdmVerified);
    }

    /**
     * Kept consistent with equals: the same twenty fields feed the hash, and a null field adds 0
     * just as areEqual treats nulls as matching.
     */
    @Override
    public final int hashCode() {
        int hashCode;
        String str = this.flashLocked;
        int i = 0;
        // Each step adds the next field's hash and multiplies by 31, so the first field is
        // weighted by 31 to the nineteenth power; for example, with only flashLocked set to "1"
        // (hash 49) and the rest null, the result is 49 times 31^19, wrapped in int arithmetic.
        int hashCode2 = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.verifiedBootState;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.secureBoot;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.debuggable;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.secure;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.warrantyBit;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.knoxState;
        int hashCode8 = (hashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.oemUnlockSupported;
        int hashCode9 = (hashCode8 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.vbmetaDeviceState;
        int hashCode10 = (hashCode9 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.verityMode;
        int hashCode11 = (hashCode10 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.vbmetaHashAlg;
        int hashCode12 = (hashCode11 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.vbmetaSize;
        int hashCode13 = (hashCode12 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.vbmetaDigest;
        int hashCode14 = (hashCode13 + (str13 == null ? 0 : str13.hashCode())) * 31;
        String str14 = this.avbVersion;
        int hashCode15 = (hashCode14 + (str14 == null ? 0 : str14.hashCode())) * 31;
        String str15 = this.vbmetaInvalidate;
        int hashCode16 = (hashCode15 + (str15 == null ? 0 : str15.hashCode())) * 31;
        String str16 = this.partitionSystemVerified;
        int hashCode17 = (hashCode16 + (str16 == null ? 0 : str16.hashCode())) * 31;
        String str17 = this.partitionVendorVerified;
        int hashCode18 = (hashCode17 + (str17 == null ? 0 : str17.hashCode())) * 31;
        String str18 = this.partitionProductVerified;
        int hashCode19 = (hashCode18 + (str18 == null ? 0 : str18.hashCode())) * 31;
        String str19 = this.partitionSystemExtVerified;
        int hashCode20 = (hashCode19 + (str19 == null ? 0 : str19.hashCode())) * 31;
        String str20 = this.partitionOdmVerified;
        // The last field is added without a further multiply, and i stays 0, so a null here
        // contributes nothing.
        if (str20 != null) {
            hashCode = str20.hashCode();
        } else {
            hashCode = i;
        }

        return hashCode20 + hashCode;
    }

    /**
     * Upper-cases with Locale.ROOT so the result does not depend on the device language; a null
     * state stays null instead of throwing.
     */
    public final String verifiedBootStateUpper() {
        return this.verifiedBootState != null ? this.verifiedBootState.toUpperCase(Locale.ROOT) : null;
    }

    // Derives the lock state from the flash-lock flag, then the vbmeta device state, then secure boot.
    public final Boolean parseFlashLocked() {
        // Matching is exact and case-sensitive: values such as "true" or " 1" fail both tests here
        // and fall through to the vbmeta check.
        if (Intrinsics.areEqual(this.flashLocked, "1")) {
            return true;
        }
        if (Intrinsics.areEqual(this.flashLocked, "0")) {
            return false;
        }
        // Only reached when flashLocked is null or neither "1" nor "0"; for example, flashLocked
        // null, vbmetaDeviceState "unlocked" and secureBoot "1" yields false, because this test
        // runs before secure boot is consulted.
        if (Intrinsics.areEqual(this.vbmetaDeviceState, "locked")) {
            return true;
        }
        if (Intrinsics.areEqual(this.vbmetaDeviceState, "unlocked")) {
            return false;
        }

        // Secure boot can only confirm a lock: "1" gives true, but "0" or any other value does not
        // give false.
        if (Intrinsics.areEqual(this.secureBoot, "1")) {
            return true;
        }
        // Null means none of the three fields gave a recognised value, so callers must handle a
        // third, unknown outcome besides true and false.
        return null;
    }

    /**
     * Only the five partition verification fields go into the map; the other fifteen fields are
     * never read here.
     */
    public final PropertyMap toPropertyMap() {
        PropertyMap propertyMap = new PropertyMap(8);

        String systemVerified = this.partitionSystemVerified;
        if (systemVerified != null) {
            // Keys are added in the order system, vendor, product, system_ext, odm, and a null
            // field is skipped rather than stored with a null value.
            propertyMap.put("system", systemVerified);
        }
        String vendorVerified = this.partitionVendorVerified;
        if (vendorVerified != null) {
            propertyMap.put("vendor", vendorVerified);
        }
        String productVerified = this.partitionProductVerified;
        if (productVerified != null) {
            propertyMap.put("product", productVerified);
        }
        String systemExtVerified = this.partitionSystemExtVerified;
        if (systemExtVerified != null) {
            propertyMap.put("system_ext", systemExtVerified);
        }
        String odmVerified = this.partitionOdmVerified;
        if (odmVerified != null) {
            propertyMap.put("odm", odmVerified);
        }

        // finish is called and ready is set after the last put and before size is read, so the
        // size check sees the completed map.
        propertyMap.finish();
        propertyMap.ready = true;

        // When all five partition fields are null, no entry is put, size stays 0, and the shared
        // PropertyMap.EMPTY is returned instead of the new map.
        if (propertyMap.size > 0) {
            return propertyMap;
        }

        return PropertyMap.EMPTY;
    }

    /**
     * Lists all twenty fields in declaration order as name=value pairs inside SystemProps(...).
     */
    @Override
    public final String toString() {
        StringBuilder builder = ToStringBuilder.start("SystemProps(flashLocked=", this.flashLocked, ", verifiedBootState=", this.verifiedBootState, ", secureBoot=");
        // Each appendPair call takes the value whose label the previous call ended with, then the
        // next label, its value and the label after that, so every call must pass fields and
        // labels in exactly this chained order.
        StringBuilders.appendPair(builder, this.secureBoot, ", debuggable=", this.debuggable, ", secure=");
        StringBuilders.appendPair(builder, this.secure, ", warrantyBit=", this.warrantyBit, ", knoxState=");
        StringBuilders.appendPair(builder, this.knoxState, ", oemUnlockSupported=", this.oemUnlockSupported, ", vbmetaDeviceState=");
        StringBuilders.appendPair(builder, this.vbmetaDeviceState, ", verityMode=", this.verityMode, ", vbmetaHashAlg=");
        StringBuilders.appendPair(builder, this.vbmetaHashAlg, ", vbmetaSize=", this.vbmetaSize, ", vbmetaDigest=");
        StringBuilders.appendPair(builder, this.vbmetaDigest, ", avbVersion=", this.avbVersion, ", vbmetaInvalidate=");
        StringBuilders.appendPair(builder, this.vbmetaInvalidate, ", partitionSystemVerified=", this.partitionSystemVerified, ", partitionVendorVerified=");
        StringBuilders.appendPair(builder, this.partitionVendorVerified, ", partitionProductVerified=", this.partitionProductVerified, ", partitionSystemExtVerified=");
        // The last two values and the closing parenthesis are appended directly;
        // StringBuilder.append writes a null String as the text null.
        return builder.append(this.partitionSystemExtVerified).append(", partitionOdmVerified=").append(this.partitionOdmVerified).append(")").toString();
    }
}
