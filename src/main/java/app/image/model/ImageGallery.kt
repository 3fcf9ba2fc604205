/*
 * Describes a gallery image by its content URI plus optional metadata, parcelable through
 * Parcelize.
 */
package app.image.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageGallery(
    val uri: Uri,
    val dateTaken: Long? = null,
    val displayName: String? = null,
    val id: Long? = null,
    val folderName: String? = null,
) : Parcelable
