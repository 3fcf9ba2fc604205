package mapping

import app.calendar.entity.UserLookEntity
import app.image.model.Remote
import calendar.remote.UserLookDTO

/**
 * The cached look updated with what the backend answered: its id, title, date, processing status,
 * image, mood and read marker. The local id, upload state, second opinion and style tips stay.
 */
fun UserLookDTO.mergeInto(cached: UserLookEntity): UserLookEntity = cached.copy(
    lookBackendId = id,
    title = title,
    date = date?.toString() ?: cached.date,
    processingState = status,
    imageResource = Remote(image),
    mood = mood,
    newMarker = newMarker,
)
