package app.image.model

import android.os.Parcelable
import app.model2.GenerationType
import kotlinx.parcelize.Parcelize

/**
 * The image picker's route argument: the tab it opens on, how many images may be chosen (one
 * opens the single-image system picker; past it the oldest chosen image gives way), the images
 * already chosen, and the generation the chosen images start (none: they go back to the caller
 * as the picker's result).
 */
@Parcelize
data class ImagePickerArg(
    val sourceType: ImageSourceType,
    val maxSelection: Int = 1,
    val images: List<ImageWrapper> = emptyList(),
    val generationType: GenerationType? = null,
) : Parcelable
