package app.camera

/**
 * Which gallery the camera screen's gallery button opens (CameraData.galleryMode): CAMERA_SCREEN
 * the app's own media grid (GalleryRoute), SIMPLE the system photo picker, TRY_ON none.
 */
enum class GalleryMode {
    CAMERA_SCREEN,
    SIMPLE,
    TRY_ON,
    ;

    companion object {
        /** The system photo picker, CameraData's default: the SIMPLE mode. */
        val SYSTEM_GALLERY = SIMPLE
    }
}
