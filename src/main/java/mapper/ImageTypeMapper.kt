package mapper

import app.image.ImageEntity
import app.image.model.Image

/** Turns a stored image row into the image model the screens show. */
object ImageTypeMapper {
    fun toImageType(entity: ImageEntity?): Image? = entity?.let {
        Image(it.imageUrl, it.imageObjectPath, it.thumbnailImageUrl, it.thumbnailImageObjectPath, it.normalizedRectangle)
    }
}
