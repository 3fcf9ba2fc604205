/*
 * Holds an image's URLs, object paths, area rectangle, background colour and safety flag, all
 * nullable. It travels two ways: kotlinx.serialization through ImageSerializer, and Android Parcel
 * through writeToParcel and CREATOR.
 */
package app.image.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable(with = ImageSerializer::class)
data class Image2(
    val imageUrl: String? = null,
    val imageObjectPath: String? = null,
    val thumbnailImageUrl: String? = null,
    val thumbnailImageObjectPath: String? = null,
    val normalizedRectangle: NormalizedRectangle? = null,
    val backgroundColor: String? = null,
    val safetyChecksPassed: Boolean? = null,
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Writes the seven fields in constructor order. createFromParcel reads them back by position, so
   * adding or moving a field means changing both.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(imageUrl)
      writeString(imageObjectPath)
      writeString(thumbnailImageUrl)
      writeString(thumbnailImageObjectPath)
      writeParcelable(normalizedRectangle, flags)
      writeString(backgroundColor)
      // Presence marker followed by the value itself
      if (safetyChecksPassed == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(if (safetyChecksPassed) 1 else 0)
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
      // Reads the marker int first: 0 gives null, otherwise a second int gives the flag. For
      // example, 1 then 0 gives false.
      override fun createFromParcel(parcel: Parcel): Image = Image(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readParcelable(NormalizedRectangle::class.java.classLoader),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt() != 0,
      )

      override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
    }
  }
}

/** The same image under the name that the other callers use. */
typealias Image = Image2
