/*
 * Marker interface that adds no members to Android's Parcelable.
 */
package app.model2;

import android.os.Parcelable;

public interface ParcelItem extends Parcelable {
}
