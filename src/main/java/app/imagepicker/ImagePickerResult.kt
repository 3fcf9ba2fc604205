package app.imagepicker

import android.os.Parcelable
import app.image.model.ImageWrapper
import kotlinx.parcelize.Parcelize

/** The media picker's result when no generation follows: the chosen images, handed back to the screen that opened it. */
@Parcelize
data class ImagePickerResult(val images: List<ImageWrapper>) : Parcelable
