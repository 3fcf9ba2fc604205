package mappers

import app.calendar.entity.UserLookEntity
import app.image.model.Local
import app.image.model.Remote
import app.imagesource.LocalImageSource
import app.imagesource.RemoteImageSource
import app.time.LocalDateWrapper
import fashion.ui.model.UserLookUiModel

/**
 * A look as the library shows it, back as the stored look it was read from (the other way of the
 * library's mapping of a stored look, app.util2.LibraryTabs): the image as its device Uri or its
 * backend image, the date in its stored ISO form. The backend's answers (second opinion, style
 * tips) are not kept: the look model holds too little of them (their creators' ids and kinds) to
 * rebuild them, and a look whose creation failed, the one a retry hands on, has none yet.
 */
fun UserLookUiModel.toUserLookEntity(): UserLookEntity = UserLookEntity(
    lookLocalId = lookLocalId,
    lookBackendId = lookBackendId,
    date = date?.let { LocalDateWrapper.fromLocalDate(it).toString() },
    imageResource = when (val image = imageResource) {
        is LocalImageSource -> Local(image.imageUri.toString())
        is RemoteImageSource -> Remote(image.image)
    },
    uploadState = uploadState,
    processingState = processingState,
    mood = mood,
    newMarker = newMarker,
    title = title,
)
