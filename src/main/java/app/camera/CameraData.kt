package app.camera

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable for Bundle passing; defaults mean system gallery and no preview.
 */
@Parcelize
data class CameraData(
    val galleryMode: GalleryMode = GalleryMode.SYSTEM_GALLERY,
    val shouldOpenPreview: Boolean = false
) : Parcelable
