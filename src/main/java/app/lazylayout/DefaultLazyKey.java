/*
 * Parcelable key that wraps an item index, with equality and hashing on that index alone, so two
 * keys for the same index match in hash maps. writeToParcel writes only the index, so rebuilding a
 * key needs just that single int.
 */
package app.lazylayout;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import app.lazylayout.e_2;

public final class DefaultLazyKey implements Parcelable {

    /**
     * Creator the Parcelable machinery uses to rebuild keys from a parcel.
     */
    @NotNull
    public static final Parcelable.Creator CREATOR = new e_2();
    public final int index;

    public DefaultLazyKey(int index) {
        this.index = index;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultLazyKey)) {
            return false;
        }
        return this.index == ((DefaultLazyKey) obj).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return S.C_2.p(new StringBuilder("DefaultLazyKey(index="), this.index, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.index);
    }
}
