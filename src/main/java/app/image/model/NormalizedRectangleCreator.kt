/*
 * Rebuilds a NormalizedRectangle from a Parcel by reading four floats in the order writeToParcel
 * wrote them.
 */
package app.image.model

import Zf.KSerializer
import android.os.Parcel
import android.os.Parcelable

class NormalizedRectangleCreator : Parcelable.Creator<NormalizedRectangle> {

    override fun createFromParcel(parcel: Parcel): NormalizedRectangle {
        val creator = NormalizedRectangle.CREATOR
        // Named arguments are evaluated in the order they are written, so the reads follow the
        // order Y, X, Y, X used when writing.
        return NormalizedRectangle(
            leftTopY = parcel.readFloat(),
            leftTopX = parcel.readFloat(),
            rightBottomY = parcel.readFloat(),
            rightBottomX = parcel.readFloat()
        )
    }

    override fun newArray(size: Int): Array<NormalizedRectangle?> = arrayOfNulls(size)

    fun serializer(): KSerializer<NormalizedRectangle> = NormalizedRectangleSerializer
}
