/*
 * Rebuilds one of eight parcelable types from a Parcel, chosen by the integer fixed at
 * construction. createFromParcel and newArray switch on that same value, so each instance yields
 * objects and arrays of one matching type.
 */
package com.studio.duckdetector;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

public final class MultiTypeParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int type;

    public MultiTypeParcelCreator(int type) {
        this.type = type;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                // Reads an int, then a presence flag: a flag of 0 gives a null Intent, and any
                // other value reads the Intent from the same parcel. The reads must follow the
                // order used when writing.
                return new ParcelableIntentBundle(parcel.readInt(), parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel));
            case 1:
                return new IntParcelable(parcel.readInt());
            case 2:
                return new ParcelReader(parcel);
            case 3:
                ParcelableWithCode parcelableWithCode = new ParcelableWithCode(parcel);
                // The constructor reads its own fields first, so this int is taken from whatever
                // follows them in the parcel.
                parcelableWithCode.code = parcel.readInt();
                return parcelableWithCode;
            case 4:
                return new ParcelImpl(parcel);
            case 5:
                return new FloatParcelable(parcel.readFloat());
            case 6:
                return new IntHolderParcelable(parcel.readInt());
            // Any type other than 0 through 6, including negatives, lands here.
            default:
                return new LongParcelable(parcel.readLong());
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // The cases mirror createFromParcel, so an array's element type matches the objects this
        // creator builds.
        switch (this.type) {
            case 0:
                return new ParcelableIntentBundle[size];
            case 1:
                return new IntParcelable[size];
            case 2:
                return new ParcelReader[size];
            case 3:
                return new ParcelableWithCode[size];
            case 4:
                return new ParcelImpl[size];
            case 5:
                return new FloatParcelable[size];
            case 6:
                return new IntHolderParcelable[size];
            default:
                return new LongParcelable[size];
        }
    }
}
