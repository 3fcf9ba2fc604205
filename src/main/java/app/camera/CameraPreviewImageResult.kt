/*
 * Parcelable result pairing an image Uri with an allowed flag.
 */
package app.camera

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CameraPreviewImageResult(
    val isAllowed: Boolean,
    val uri: Uri
) : Parcelable
