/*
 * Carries a parent Parcelable through a parcel, using the shared EMPTY sentinel in place of null:
 * reading maps a null parent to EMPTY, and constructing from a Parcelable maps EMPTY back to null.
 */
package app.savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.C_2;

public abstract class ParcelableSuperState implements Parcelable {
    public static final EmptyState EMPTY = new EmptyState();
    public static final Parcelable.Creator CREATOR = new C_2(1);
    public final Parcelable superState;

    public ParcelableSuperState() {
        this.superState = null;
    }

    public ParcelableSuperState(Parcel parcel, ClassLoader loader) {
        Parcelable parcelable = parcel.readParcelable(loader);
        // After unparceling, superState is never null.
        this.superState = parcelable == null ? EMPTY : parcelable;
    }

    public ParcelableSuperState(Parcelable parcelable) {
        if (parcelable == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = parcelable == EMPTY ? null : parcelable;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null superState is written as a null entry, which the parcel constructor reads back as
        // EMPTY.
        dest.writeParcelable(this.superState, flags);
    }
}
