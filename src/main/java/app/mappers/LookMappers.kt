package app.mappers

import app.calendar.entity.LookStatus
import app.calendar.entity.UserLookEntity
import app.image.model.Remote
import calendar.remote.UserLookDTO

/**
 * The backend's look as a new row of the local looks table (the paging mediator stores each page
 * this way): its id, title, date, processing status, image, mood and read marker; it is uploaded
 * (it came from the backend), and its local id is given by the insert.
 */
fun UserLookDTO.toLookEntity(): UserLookEntity = UserLookEntity(
    lookBackendId = id,
    title = title,
    date = date?.toString(),
    imageResource = Remote(image),
    uploadState = LookStatus.REMOTE_UPLOADED_SUCCESSFULLY,
    processingState = status,
    mood = mood,
    newMarker = newMarker,
)
