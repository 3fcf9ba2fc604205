package app.converters

import androidx.room.ProvidedTypeConverter
import app.calendar.entity.SecondOpinionEntity
import kotlinx.serialization.json.Json

/** The user_looks.secondOpinion column. */
@ProvidedTypeConverter
class UserMoodConverter(json: Json = Json { ignoreUnknownKeys = true }) :
    JsonColumnConverter<SecondOpinionEntity>(SecondOpinionEntity.serializer(), json)
