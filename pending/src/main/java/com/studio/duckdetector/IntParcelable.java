/*
 * Wraps a single int as a Parcelable with value-based equality, and its parcel form is exactly
 * that one int.
 */
package com.studio.duckdetector;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntParcelable implements Parcelable {
    public static final Parcelable.Creator<IntParcelable> CREATOR = new MultiTypeParcelCreator(1);
    public final int type;

    public IntParcelable(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntParcelable)) {
            return false;
        }
        // Equality and hashCode depend only on type, so two instances holding the same int behave
        // as the same key.
        return this.type == ((IntParcelable) obj).type;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    @Override
    public final String toString() {
        return "DefaultLazyKey(index=" + this.type + ')';
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The parcel holds one int and no header, so the reading side must consume exactly one int
        // to stay aligned with later data.
        parcel.writeInt(this.type);
    }
}
