/*
 * Describes a rectangle as four floats, where the defaults of 0 and 1 span the whole area. It
 * parcels the floats in the order leftTopY, leftTopX, rightBottomY, rightBottomX.
 */
package app.image.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable(with = NormalizedRectangleSerializer::class)
data class NormalizedRectangle(
    val leftTopY: Float = 0f,
    val leftTopX: Float = 0f,
    val rightBottomY: Float = 1f,
    val rightBottomX: Float = 1f,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * NormalizedRectangleCreator reads the four values back in exactly this order, so a change
     * here needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeFloat(leftTopY)
        writeFloat(leftTopX)
        writeFloat(rightBottomY)
        writeFloat(rightBottomX)
    }

    companion object {
        @JvmField
        val CREATOR = NormalizedRectangleCreator()

        /** The whole area: the crop an image has before the user picks one. */
        @JvmField
        val DEFAULT = NormalizedRectangle()
    }
}
