package app.deletion

/**
 * Represents a successful photo deletion operation.
 *
 * @property deletedPhotos List of successfully deleted photos.
 */
data class DeletePhotosSuccess(
    val deletedPhotos: List<Any?>,
) : DeletePhotosResult {
    /**
     * Shortens the default data-class text to Success(deletedPhotos=...) in logs.
     */
    override fun toString(): String = "Success(deletedPhotos=$deletedPhotos)"
}
