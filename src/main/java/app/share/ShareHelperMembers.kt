package app.share

import analytics.ImageOrigin
import app.data.ShareManager
import app.files.ImageLoader
import app.files.ImageSaver
import app.image.model.Image
import app.state2.SyncController
import imagestate.ShareState
import kotlinx.coroutines.flow.MutableStateFlow

// The share action sheet's helper (SyncController, which ShareViewModel holds as shareHelper) under
// the names ShareActions reads it by: its saver, its share manager as the factory of share
// sessions (each an ImageLoader of its own, cancellable alone), the running session, and a
// session's share (the loader's loadImages).

/** The saver the helper was given (its saveManager). */
internal val SyncController.imageSaver: ImageSaver get() = saveManager

/** The share manager, which makes each share's session. */
internal val SyncController.sessionFactory: ShareManager get() = shareManager

/** The running share session: the loader that close cancels (activeJob). */
internal var SyncController.shareSession: ImageLoader?
    get() = activeJob
    set(value) {
        activeJob = value
    }

/** A new share session. */
internal fun ShareManager.create(): ImageLoader = createImageLoader()

/** Shares the images through the system chooser; the returned flow tells the share's state. */
internal fun ImageLoader.share(images: List<Image>, persist: Boolean, origin: ImageOrigin): MutableStateFlow<ShareState> =
    loadImages(images, persist, origin)

/** The expanded share sheet's view model's saver (its saveManager), under the name ImagesSelectedHandler reads. */
internal val app.actions2.ShareViewModel.imageSaver: ImageSaver get() = saveManager
