package app.generation

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.beltevex.StableDiffusionApi
import app.bootstrap.AppBootstrap
import app.data.FirebaseStore
import app.generation.viewmodel.GenerationRequest
import app.generation.viewmodel.IsFinalResultPredicate
import app.image.model.ImageWrapper
import app.image.model.NetworkImage
import app.model2.CustomPrompt
import app.model2.PostPrompt
import app.model2.TrendPrompt
import data.StorageService
import generation.StableDiffusionDataSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import loading.Idle
import app.error.ErrorUiState
import app.error.GenericError
import app.error.RequestRejectedError
import app.error.UiState
import app.ui.screen.toErrorUiState
import loading.Loaded
import loading.Loading
import logging.Logger
import looks.GenerateLookPingController
import model.serial.OperationStatus
import response.GenerateLookStatusResponse
import status.Cancelled
import status.Finished
import status.Rejected
import status.ResultStatus
import status.Running

/**
 * The generation screen's requester (GenerationViewModel's `GenerationRequester`; DI case 9 builds
 * it from the storage service and a bootstrap that holds the context). A request is a look
 * generation on the backend: the source photo's object path (a gallery photo is uploaded first),
 * the operation made by the generation controller's data source and pinged by its ping controller
 * until it ends. The screen's generated images gather in [generations], oldest first;
 * ContinuationLoader runs one request and writes [resultState] and [errors].
 */
class GenerationRepository(val storageService: StorageService, val appBootstrap: AppBootstrap) {

    /** The screen's generated images (NetworkImage), in the order they came. */
    val generations = SnapshotStateList<Any?>()

    /** The last request's state (the screen's UiState): idle, loading, loaded with every generation, failed; null while one starts. */
    val resultState = MutableStateFlow<UiState?>(Idle.instance)

    val generationState = resultState.asStateFlow()

    /** A failure of a later request, while earlier generations stay shown. */
    val errors = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    val events = errors.asSharedFlow()

    /** The continuations offered for the last finished generation (Loading, Loaded with the list, Failed). */
    val continuationFlow = MutableStateFlow<UiState>(Idle.instance)

    /** Successful loads so far. */
    var loadCount = 0

    /** The generation context of the last finished generation: a continuation's request carries it. */
    var sessionId: String? = null

    /** The last finished operation, whose continuations the screen offers. */
    var continuationId: String? = null

    private val controller get() = storageService.imageRepository

    private val api: StableDiffusionApi
        get() = (controller.stableDiffusionRepository.target as StableDiffusionDataSource).api

    private val pingApi: StableDiffusionApi
        get() = (controller.pingControllerProvider.get() as GenerateLookPingController).stableDiffusionDataSource.api

    /**
     * Makes the operation for [request] and pings it until it ends: Loaded with its status when it
     * succeeded; failed otherwise (rejected with the backend's error, cancelled, or the error on the
     * way as toErrorUiState reads it).
     */
    suspend fun requestGeneration(request: GenerationRequest): UiState = withContext(controller.ioDispatcher) {
        try {
            val operation = api.createGeneratePeldaFen(toLookRequest(request, sourcePath(request.imageWrapper)))
            val isFinal = IsFinalResultPredicate()
            var status = ping(operation.operationId)
            while (!isFinal(status)) {
                delay(PING_INTERVAL_MS)
                status = ping(operation.operationId)
            }
            Logger.d("requestGeneration(): status - $status")
            when (status) {
                is Finished -> {
                    sessionId = status.response.generationContext
                    continuationId = status.response.id
                    Loaded(status.response)
                }
                is Rejected -> ErrorUiState(null, status.error, RequestRejectedError)
                else -> ErrorUiState(null, null, GenericError)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.toErrorUiState()
        }
    }

    /** One ping of operation [operationId], through the ping controller. */
    private suspend fun ping(operationId: String): ResultStatus {
        val response = pingApi.pollGenerateLookStatus(operationId)
        return when (response.status) {
            OperationStatus.SUCCESS -> Finished(response)
            OperationStatus.FAILED -> Rejected(response.error)
            OperationStatus.CANCELLED -> Cancelled
            OperationStatus.CREATED, OperationStatus.IN_PROGRESS -> Running
        }
    }

    /** The images a finished operation generated. */
    fun toGenerations(data: Any?): List<NetworkImage> =
        (data as GenerateLookStatusResponse).generatedImages.orEmpty()

    /** Loads the continuations of operation [operationId] into [continuationFlow]. */
    suspend fun loadContinuations(operationId: String) {
        continuationFlow.value = Loading.instance
        continuationFlow.value = withContext(controller.ioDispatcher) {
            try {
                Loaded(api.getGenerateContinuations(operationId))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.toErrorUiState()
            }
        }
    }

    /** Forgets the screen's generations and requests (the view model is cleared). */
    fun clear() {
        generations.clear()
        resultState.value = Idle.instance
        continuationFlow.value = Idle.instance
        loadCount = 0
        sessionId = null
        continuationId = null
    }

    /** The backend's path of the source photo: a generated or own image's path, or a gallery photo uploaded now. */
    private suspend fun sourcePath(image: ImageWrapper): String? {
        (image.imageGenerated ?: image.imageMyPhoto)?.let { return it.imagePath }
        val gallery = image.imageGallery ?: return null
        val store = storageService.taskHolder.secondary as FirebaseStore
        val stream = appBootstrap.context.contentResolver.openInputStream(gallery.uri)
            ?: throw IllegalStateException("Cannot open ${gallery.uri}")
        val fileName = gallery.displayName ?: gallery.uri.lastPathSegment ?: "photo_${System.currentTimeMillis()}.jpg"
        return store.read(fileName, stream)
    }

    /** The generation type's fields under their wire names; the request's context goes along. */
    private fun toLookRequest(request: GenerationRequest, imagePath: String?): LookGenerationRequest =
        when (val type = request.type) {
            is TrendPrompt -> LookGenerationRequest(imagePath = imagePath, tryOnId = type.trendId, contextId = request.contextId)
            is PostPrompt -> LookGenerationRequest(imagePath = imagePath, postId = type.postId, contextId = request.contextId)
            is CustomPrompt -> LookGenerationRequest(
                segmentationPresetId = type.segmentationPresetId,
                imagePath = imagePath,
                prompt = type.textPrompt,
                negativePrompt = type.negativeTextPrompt,
                contextId = request.contextId,
            )
            else -> LookGenerationRequest(imagePath = imagePath, contextId = request.contextId)
        }

    private companion object {
        /** How long to wait between two pings of a running operation (chosen: no file states it). */
        const val PING_INTERVAL_MS = 3000L
    }
}
