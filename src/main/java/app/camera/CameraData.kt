package app.camera

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable for Bundle passing; defaults mean system gallery and no preview.
 */
@Parcelize
data class CameraData(
    val galleryMode: GalleryMode = GalleryMode.SYSTEM_GALLERY,
    val shouldOpenPreview: Boolean = false,
    /** Whether the camera goes back to its default (rear) lens each time the screen opens. */
    val resetLensFacingOnOpen: Boolean = true,
) : Parcelable
