package app.generation.viewmodel

import callbacks.DispatchingFunction1

/**
 * The generation view model's save of the chosen generations by the name the viewer's pager calls
 * (DeferredAction kind 24): the view model's saveImages reference, saveToStorage
 * (DispatchingFunction1 kind 24, as changeGenerationResultSheetState builds it for the results sheet).
 */
fun GenerationViewModel.saveImages(images: List<*>) {
    DispatchingFunction1(1, this, GenerationViewModel::class.java, "saveToStorage", "saveToStorage(Ljava/util/List;)V", 0, 24)
        .invoke(images)
}
