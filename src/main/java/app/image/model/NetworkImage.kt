/*
 * Holds one network image as a required id, an optional path and an optional nested Image, and can
 * be written by NetworkImageSerializer or to a Parcel. writeToParcel writes id, then path, then a
 * 0 or 1 marker, then the image only when one exists.
 */
package app.image.model

import E.M_2
import kotlinx.serialization.Serializable
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.i0_2

@Serializable(with = NetworkImageSerializer::class)
data class NetworkImage(val id: String, val imagePath: String? = null, val image: Image? = null) : M_2(8, 0.toByte()), Parcelable {

    override fun describeContents(): Int {
        return 0x00
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(imagePath)
        val e = this.image
        // Any reader of this parcel must read in the same order: id, path, marker, and then an
        // image only when the marker is 1.
        if (e == null) {
            dest.writeInt(0x00)
        } else {
            dest.writeInt(0x01)
            e.writeToParcel(dest, flags)
        }
    }

    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<*> = i0_2(0x0e)
    }
}
