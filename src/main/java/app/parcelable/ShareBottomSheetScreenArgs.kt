/*
 * Parcelable arguments pairing the images to share with a watermark flag.
 */
package app.parcelable

import android.os.Parcelable
import app.image.model.Image
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareBottomSheetScreenArgs(
    val shouldAddWatermark: Boolean,
    val images: List<Image>,
) : Parcelable
