package app.ui.common

import app.image.ImageEntity
import app.image.NetworkImageEntity
import app.image.model.Image
import app.image.model.NetworkImage

/** The backend's image as the row the local image lists store (generated_image, my_photo). */
fun NetworkImage.toRemoteModel(): NetworkImageEntity =
    NetworkImageEntity(id, imagePath, image?.toRemoteModel())

/** The image's URLs, paths, rectangle and colour as the stored row holds them. */
fun Image.toRemoteModel(): ImageEntity =
    ImageEntity(imageUrl, imageObjectPath, thumbnailImageUrl, thumbnailImageObjectPath, normalizedRectangle, backgroundColor)
