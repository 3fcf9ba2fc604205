package images

import androidx.room.ProvidedTypeConverter
import app.converters.JsonColumnConverter
import app.image.model.Image2
import kotlinx.serialization.json.Json

/** The profile.userPic column: the user's picture. */
@ProvidedTypeConverter
class ImageConverter(json: Json = Json { ignoreUnknownKeys = true }) :
    JsonColumnConverter<Image2>(Image2.serializer(), json)
