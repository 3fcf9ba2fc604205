/*
 * Parcelable task holding a single image Uri for Bundle transfer.
 */
package app.camera

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CameraPreviewImageTask(
    val uri: Uri
) : Parcelable
