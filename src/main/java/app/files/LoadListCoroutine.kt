/*
 * Saves every item concurrently with one shared safety flag, setting LOADING first.
 */
package app.files

import imagestate.SaveStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.image.model.Image2

class LoadListCoroutine(
    private val image: ImageSaver,
    private val items: List<Image2>,
    private val safetyCheck: Boolean
    ) {

    suspend operator fun invoke(scope: CoroutineScope) {
        image.updateState(SaveStatus.LOADING, true)
        items
            .map {
                scope.async {
                    LoadImageCoroutine(image, it, safetyCheck).invoke()
                }
            }.awaitAll()
        // Runs after every save completes; an ERROR from any save blocks SUCCESS, and an empty
        // list reaches SUCCESS immediately.
        if (image.saveState.value != SaveStatus.ERROR) {
            image.updateState(
                SaveStatus.SUCCESS,
                true
            )
        }
    }
}
