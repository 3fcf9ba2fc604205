/*
 * Parcelable result whose fields are all nullable; it is also an AlroZaArgs.
 */
package app.parcelable

import android.os.Parcelable
import app.image.model.Image
import kotlinx.parcelize.Parcelize

@Parcelize
class ShareResult(
    val image: Image?,
    val title: String?,
    val createdAt: Long?,
    val category: UserLookArgs?,
) : AlroZaArgs,
    Parcelable
