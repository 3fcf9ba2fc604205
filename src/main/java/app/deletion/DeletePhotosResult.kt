package app.deletion

/** The outcome of deleting one batch of photos: DeletePhotosSuccess or DeletePhotosError. */
sealed interface DeletePhotosResult
