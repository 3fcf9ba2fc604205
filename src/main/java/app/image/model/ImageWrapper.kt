/*
 * Wraps one picked image from one of three sources together with the chosen area rectangle. It
 * reports which source the image came from and whether two wrappers show the same image.
 */
package app.image.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageWrapper(val imageGallery: ImageGallery? = null,
                        val imageGenerated: NetworkImage? = null,
                        val imageMyPhoto: NetworkImage? = null,
                        val selectedNormalizedRectangle: NormalizedRectangle = NormalizedRectangle.DEFAULT) : Parcelable {

  /**
   * Checks the sources in a fixed order, so when more than one is set, gallery wins, then
   * generated. If none is set, the result is UNDEFINED.
   */
  fun getSourceType(): ImageSourceType =
      when {
        imageGallery != null -> ImageSourceType.GALLERY
        imageGenerated != null -> ImageSourceType.GENERATED
        imageMyPhoto != null -> ImageSourceType.MY_PHOTOS
        else -> ImageSourceType.UNDEFINED
      }

  /**
   * One matching source is enough. A source that is null here never matches, so two empty wrappers
   * compare unequal. selectedNormalizedRectangle plays no part in the match.
   */
  fun isSameImage(other: ImageWrapper): Boolean {
    // Gallery images also match when their URIs end in the same path segment
    val isUriEqual = imageGallery != null && (imageGallery == other.imageGallery ||
            imageGallery.uri.pathSegments.last() == other.imageGallery?.uri?.pathSegments?.last())
    val isImageGeneratedEqual = imageGenerated != null && imageGenerated == other.imageGenerated
    val isImageMyPhotoEqual = imageMyPhoto != null && imageMyPhoto == other.imageMyPhoto

    return isUriEqual || isImageGeneratedEqual || isImageMyPhotoEqual
  }
}
