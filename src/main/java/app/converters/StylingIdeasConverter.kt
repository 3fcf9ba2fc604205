package app.converters

import androidx.room.ProvidedTypeConverter
import app.calendar.entity.StylingIdeasEntity
import kotlinx.serialization.json.Json

/** The user_looks.stylingIdeas column. */
@ProvidedTypeConverter
class StylingIdeasConverter(json: Json = Json { ignoreUnknownKeys = true }) :
    JsonColumnConverter<StylingIdeasEntity>(StylingIdeasEntity.serializer(), json)
