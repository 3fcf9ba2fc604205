package images

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import app.image.model.Image2
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * The profile.userPic column's converter: the user's picture as JSON. A null picture is a NULL
 * column; a column that no longer reads as a picture is logged and read as null.
 */
@ProvidedTypeConverter
class ImageConverter(private val json: Json = Json { ignoreUnknownKeys = true }) {

    @TypeConverter
    fun serialize(value: Image2?): String? = value?.let { json.encodeToString(Image2.serializer(), it) }

    @TypeConverter
    fun deserialize(value: String?): Image2? = value?.let {
        try {
            json.decodeFromString(Image2.serializer(), it)
        } catch (e: Exception) {
            Timber.e(e, "restore(): failed to restore data")
            null
        }
    }
}
