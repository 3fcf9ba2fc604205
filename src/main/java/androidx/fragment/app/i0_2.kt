package androidx.fragment.app

import android.os.Parcel
import android.os.Parcelable
import app.image.model.Image
import app.image.model.NetworkImage

/**
 * The app's Parcelable creators that R8 merged into one class under this name; [kind] picks one.
 * The code makes kind 14 alone: NetworkImage, read in the order its writeToParcel writes (id,
 * image path, a 0/1 marker, then the image when the marker is 1).
 */
class i0_2(val kind: Int) : Parcelable.Creator<NetworkImage> {
    override fun createFromParcel(parcel: Parcel): NetworkImage = NetworkImage(
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
    )

    override fun newArray(size: Int): Array<NetworkImage?> = arrayOfNulls(size)
}
