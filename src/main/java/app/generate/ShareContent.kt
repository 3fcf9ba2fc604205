package app.generate

import O0.q_2
import ui.scroll.fling.FunctionDispatcher
import app.generation.nav.ScreenArgLambda

/**
 * Saving and sharing photos are handled by separate dispatchers.
 */
data class ShareContent(
    val generationsFlow: q_2<Any?>,
    val onPostToFeed: ScreenArgLambda,
    val onSavePhotos: FunctionDispatcher,
    val onSharePhotos: FunctionDispatcher,
) : PromptContent {
    /** Saves [images] to the device (the results sheet's Save, as UiHelpers.renderGenerationsSheet calls it). */
    fun save(images: List<*>) {
        onSavePhotos.invoke(images.toList())
    }

    /** Shares [images] (the results sheet's Share). */
    fun share(images: List<*>) {
        onSharePhotos.invoke(images.toList())
    }
}
