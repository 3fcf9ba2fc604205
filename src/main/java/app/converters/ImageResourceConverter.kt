package app.converters

import androidx.room.ProvidedTypeConverter
import app.image.model.ImageSource
import app.image.model.ImageSourceSerializerProvider
import kotlinx.serialization.json.Json

/** The user_looks.imageResource column: where the look's image is stored. */
@ProvidedTypeConverter
class ImageResourceConverter(json: Json = Json { ignoreUnknownKeys = true }) :
    JsonColumnConverter<ImageSource>(ImageSourceSerializerProvider.serializer(), json)
