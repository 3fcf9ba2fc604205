/*
 * Parcelable result holding an ArrayList of Image, also typed as AlroZaArgs.
 */
package app.parcelable

import android.os.Parcelable
import app.image.model.Image
import kotlinx.parcelize.Parcelize

@Parcelize
class ImagesSheetResult(
    val images: ArrayList<Image>,
) : AlroZaArgs,
    Parcelable
