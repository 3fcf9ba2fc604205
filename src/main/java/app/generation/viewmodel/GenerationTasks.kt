package app.generation.viewmodel

import analytics.events.FlowEvent
import app.generate.FinishItem
import app.generate.LoadingState
import app.generate.ProgressItem
import android.net.Uri
import app.image.model.ImageGallery
import app.image.model.ImageWrapper
import app.logging.Logger3
import imagestate.SaveStatus
import kotlinx.coroutines.CoroutineScope

/*
 * The generation view model's coroutines (its launch blocks and flow actions).
 */

/**
 * One generation: the toolbar shows the progress, ContinuationLoader runs the request; when it
 * loaded, the toolbar tells that the results from the first new one are there and the continuations
 * of the finished operation are asked for; when it failed, the toolbar goes back to what it showed.
 */
class GenerationTask(val request: GenerationRequest, val viewModel: GenerationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val requester = viewModel.generationRequester
        val previous = viewModel.resultState.value
        val newGenerationStartIndex = requester.generations.size
        val loadCount = requester.loadCount
        viewModel.resultState.value = ProgressItem(generateMoreShakeState = viewModel.loadingState)
        ContinuationLoader(requester, request).invoke()
        if (requester.loadCount == loadCount) {
            viewModel.resultState.value = previous
            return
        }
        viewModel.analytic.log(FlowEvent.FINISH_GENERATION)
        viewModel.resultState.value = FinishItem(
            newGenerationStartIndex = newGenerationStartIndex,
            closeGenerateMoreState = { viewModel.changeGenerationResultSheetState(LoadingState.IDLE) },
        )
        requester.continuationId?.let { requester.loadContinuations(it) }
    }
}

/** "Generate more" once results are there: the last request runs again. */
class GenerateMoreTask(val viewModel: GenerationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = viewModel.request ?: return
        viewModel.startGeneration(request, false)
    }
}

/** The continuations of operation [continuationId] asked for again (the continuation sheet's retry). */
class ContinuationRetryTask(val viewModel: GenerationViewModel, val continuationId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.generationRequester.loadContinuations(continuationId)
    }
}

/** A later request's failure, while the earlier results stay shown: the screen's error state. */
class GenerationEventCollector(val viewModel: GenerationViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        viewModel.errorState.value = event
    }
}

/** The view model's start: the continuation sheet's items follow the requester's continuations. */
class ViewModelStartupTask(val viewModel: GenerationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.generationRequester.continuationFlow.collect { viewModel.continuationItems.value = it }
    }
}

/**
 * Photos picked in the generation screen (the picker's URIs, IMAGES_SELECTED): the last request's
 * try-on runs again on the first of them, a gallery photo, in a new session.
 */
class ImagesTask(val viewModel: GenerationViewModel, val images: List<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uri = images.firstOrNull() as Uri? ?: return
        val request = viewModel.request ?: return
        viewModel.startGeneration(GenerationRequest(ImageWrapper(ImageGallery(uri)), request.type, null, null), false)
    }
}

/**
 * The results sheet's save (saveToStorage) as it goes: each state of the saver is logged with the
 * generations chosen, and once they are saved the sheet closes (IDLE), as the share sheet's save
 * closes its sheet.
 */
class SavedImagesCollector(val viewModel: GenerationViewModel, val images: List<*>, completion: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(status: Any?) {
        Logger3.debug("saveToStorage(): images - ${images.size}, new state - $status")
        if (status == SaveStatus.SUCCESS) {
            viewModel.changeGenerationResultSheetState(LoadingState.IDLE)
        }
    }
}
