/*
 * Saves every item concurrently through LoadSingleImageCoroutine, setting the saver to LOADING
 * first.
 */
package app.files

import imagestate.SaveStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.image.model.Image2

class LoadItemsCoroutine(
    private val loadImage: ImageSaver,
    private val items: ArrayList<Image2>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        loadImage.updateState(SaveStatus.LOADING, true)
        items
            .map {
                scope.async {
                    LoadSingleImageCoroutine(
                        loadImage,
                        it
                    ).invoke()
                }
            }.awaitAll()
        // Checked only after all saves finish, so an ERROR set by any save survives; an empty list
        // goes straight to SUCCESS.
        if (loadImage.saveState.value != SaveStatus.ERROR) {
            loadImage.updateState(
                SaveStatus.SUCCESS,
                true
            )
        }
    }
}
