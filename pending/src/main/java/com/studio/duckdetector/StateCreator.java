/*
 * Acts as the Parcelable creator for two types, chosen by the kind set at construction. Kind 0
 * rebuilds a CacheMap from a count-prefixed list of values, and any other kind hands the parcel to
 * ParcelState's constructor.
 */
package com.studio.duckdetector;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateCreator implements Parcelable.ClassLoaderCreator {
    // 0 creates CacheMap instances, anything else ParcelState instances
    public final int kind;

    public StateCreator(int i) {
        this.kind = i;
    }

    // Reads a count followed by that many values
    public static CacheMap fromParcel(Parcel parcel, ClassLoader classLoader) {
        // With no loader from the caller, values are read with the loader that loaded
        // StateCreator.
        if (classLoader == null) {
            classLoader = StateCreator.class.getClassLoader();
        }
        int readInt = parcel.readInt();
        // A zero count skips the list builder and returns a fresh empty CacheMap.
        if (readInt == 0) {
            return new CacheMap();
        }
        // Values are kept in parcel order, so a count of 3 reads three values into the list before
        // it is built.
        ValueList createList = ParseRequest.instance.createList();
        for (int i = 0; i < readInt; i++) {
            createList.add(parcel.readValue(classLoader));
        }
        return new CacheMap(createList.build());
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // This form has no loader and passes null, so fromParcel falls back to its own
                // class loader.
                return fromParcel(parcel, null);
            default:
                return new ParcelState(parcel, null);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                // The array type matches what createFromParcel returns for the same kind.
                return new CacheMap[i];
            default:
                return new ParcelState[i];
        }
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                return fromParcel(parcel, classLoader);
            default:
                return new ParcelState(parcel, classLoader);
        }
    }
}
