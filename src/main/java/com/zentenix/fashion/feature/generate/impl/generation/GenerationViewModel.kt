/*
 * Drives the generation screen. generate records the last request and launches it on the
 * requester, and the requester's events feed selectedResult. changeGenerationResultSheetState maps
 * a SheetState to a sheet content object stored in sheetState, and that content carries callbacks
 * back into this class. Through them, a continuation sheet can re-run the last request, or store a
 * chosen page and re-enter the state change with GENERATE_MORE. Saves go through the save manager
 * and shares through a lazily created ShareSession. Clearing releases both, cancels the last
 * generation job and clears the requester.
 */
package com.zentenix.fashion.feature.generate.impl.generation

import analytics.Analytic
import analytics.ContinuationSheetShown
import analytics.GenerateClicked
import analytics.ItemsSheetShown
import analytics.ResultsSheetShown
import analytics.SaveImagesClicked
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cs.k_2
import app.generation.viewmodel.GenerationRequest
import generation.GenerationRequester
import images.ImageFile
import ix.k0_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import limits.RequestLimiter
import oz.b_2
import resultsheet.ContinuationSheet
import resultsheet.GenerationResult
import resultsheet.GrsHidden
import resultsheet.GrsShown
import resultsheet.HiddenSheet
import resultsheet.ItemsSheet
import resultsheet.RequestStatus
import resultsheet.ResultsSheet
import resultsheet.SheetState
import resultsheet.UpsaleSheet
import sharingimpl.SaveManagerImpl
import sharingimpl.ShareManagerImpl
import sharingimpl.ShareSession
import stablediffusion.StableDiffusionInteractor
import interactors.WishItemsInteractor

class GenerationViewModel(
    private val generationRequester: GenerationRequester,
    private val shareManager: ShareManagerImpl,
    private val saveManager: SaveManagerImpl,
    private val stableDiffusionInteractor: StableDiffusionInteractor,
    private val upSaleInteractor: WishItemsInteractor,
    private val analytic: Analytic,
    private val limiter: RequestLimiter
) : ViewModel() {

    var retryCount: Int? = null

    /**
     * Last request passed to generate; retry and generate-more reuse it with currentReplace false
     * and do nothing while it is null.
     */
    private var generateStatus: GenerationRequest? = null

    val generationStatus = generationRequester.status
    val generationsFlow = generationRequester.requests
    val generationErrors = generationRequester.errors
    private val continuationItems = k_2.u()
    val continuationItemsFlow = continuationItems
    private val upsaleItems = MutableStateFlow(b_2.q())
    val upsaleItemsFlow = upsaleItems
    private var generationJob: Job? = null

    /**
     * Created on first use, so one session serves every share from the results sheet.
     */
    private val shareController by lazy { ShareSession(shareManager.context, shareManager.fileStorage) }

    private val _sheetState = MutableStateFlow<Any>(HiddenSheet)

    val sheetState = _sheetState

    private val _selectedResult = MutableStateFlow<GenerationResult?>(null)

    val selectedResult = _selectedResult

    private val _grsState = MutableStateFlow<Any>(GrsHidden)

    val grsState = _grsState

    val requestStatus = MutableStateFlow(RequestStatus.IDLE)

    val imageCache = HashMap<Any, Any>()

    private var pageNumber = 1

    init {
        // catch swallows errors from the events flow, ending this collection without failing
        // viewModelScope.
        generationRequester.events
            .onEach { result -> _selectedResult.value = result }
            .catch { }
            .launchIn(viewModelScope)
    }

    override fun onCleared() {
        shareController.release()
        saveManager.close()
        generationJob?.cancel()
        generationRequester.clear()
    }

    fun changeGenerationResultSheetState(newState: SheetState) {
        xz.c_2.a.a("changeGenerationResultSheetState(): newState - $newState")

        // While the result sheet state is GrsShown, GENERATE_MORE re-runs the last request and
        // leaves the sheet content as it is.
        if (_grsState.value is GrsShown && newState == SheetState.GENERATE_MORE) {
            viewModelScope.launch {
                generateStatus?.let { generate(it, false) }
            }
            return
        }

        // Ordinals 0 and 3 log nothing.
        when (newState.ordinal) {
            1 -> analytic.log(ContinuationSheetShown)
            2 -> analytic.log(ItemsSheetShown)
            4 -> analytic.log(ResultsSheetShown)
        }

        val changeSheetState = { state: SheetState -> changeGenerationResultSheetState(state) }
        val retryContinuationLoading = { generateStatus?.let { generate(it, false) } }
        val shareImages = { images: List<ImageFile> -> shareController.share(null, images, false) }
        val saveImages = { images: List<ImageFile> -> saveImages(images) }
        val continueGenerationLoading = { page: Int -> pageNumber = page }

        // Sheet content by ordinal of the requested state
        val content: Any = when (newState.ordinal) {
            0 -> HiddenSheet
            // Choosing page 2 sets pageNumber to 2, then calls this method with GENERATE_MORE;
            // that call regenerates only under GrsShown, otherwise GENERATE_MORE's ordinal picks
            // the content.
            1 -> ContinuationSheet(continuationItemsFlow, retryContinuationLoading) { page: Int ->
                continueGenerationLoading(page)
                changeSheetState(SheetState.GENERATE_MORE)
            }
            2 -> ItemsSheet(k0_2.a)
            3 -> UpsaleSheet(upsaleItemsFlow)
            // Any ordinal above 4 reaches the else branch and throws before sheetState is written.
            4 -> ResultsSheet(generationsFlow, saveImages, shareImages)
            else -> throw NoWhenBranchMatchedException()
        }
        _sheetState.value = content
    }

    fun saveImages(images: List<ImageFile>) {
        analytic.log(SaveImagesClicked)
        viewModelScope.launch {
            saveManager.saveFile(images)
        }
    }

    fun generate(skippedPageGeneration: GenerationRequest, currentReplace: Boolean) {
        // The lambda passed to log pairs the request with currentReplace, which has no other
        // effect in this method.
        analytic.log(GenerateClicked) { skippedPageGeneration to currentReplace }
        generateStatus = skippedPageGeneration
        // generationJob holds only the latest launch, which onCleared cancels; every launch also
        // ends with viewModelScope.
        generationJob = viewModelScope.launch {
            generationRequester.generate(skippedPageGeneration)
        }
    }
}
