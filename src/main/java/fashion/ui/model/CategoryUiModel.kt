/*
 * Category data that can travel in a Parcel: its id, title and item count.
 */
package fashion.ui.model

import android.os.Parcel
import android.os.Parcelable

data class CategoryUiModel(
    val id: String,
    val title: String,
    val count: Int,
) : Parcelable {
    /**
     * The write order of the fields must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeInt(count)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoryUiModel> {
            // Reads the fields in write order; a null string comes back as empty, so id and title
            // are never null.
            override fun createFromParcel(parcel: Parcel): CategoryUiModel = CategoryUiModel(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readInt(),
            )
            override fun newArray(size: Int): Array<CategoryUiModel?> = arrayOfNulls(size)
        }
    }
}
