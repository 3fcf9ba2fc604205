/*
 * Drives the generation screen. Requester flows are re-exposed, and the sheet, result, loading and
 * error flows are owned here. At construction it starts collecting the requester's events and
 * launches a startup task. startGeneration stores the request and launches the generation job.
 * changeGenerationResultSheetState either starts a generate-more run or builds the sheet's content
 * from the chosen state, giving it bound callbacks into this view model. onCleared cancels the
 * media component, the save manager and the job, then clears the requester.
 */
package app.generation.viewmodel

import If.v_2
import actions.ContinuationSelectionHandler
import actions.SheetContentCallback
import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.generation.models.ContinuationSheetContent
import app.generation.models.EmptyResult
import app.generation.models.GenerationResultSheetState
import app.generation.models.ListSheetContent
import app.generation.models.LoadingStatus
import app.generation.models.NoSheetContent
import app.generation.models.ReadyResult
import app.generation.models.ResultsSheetContent
import app.generation.ui.DispatchingFunction0
import callbacks.DispatchingFunction1
import remoteconfig.RemoteConfig
import analytics.events.FlowEvent
import analytics.events.UiEvent
import analytics.events.NavigationEvent
import analytics.events.AppEvent
import analytics.events.ImageSource
import app.image.model.NetworkImage
import flows.StateFlows
import handlers.FlowErrorHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.error.LoadingState
import app.error.UiState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import limits.Limiter
import mappers.ResultsSheetCallback
import og.d_2
import review.InAppReviewInteractor
import sharing.ShareInteractor
import storage.MediaComponent
import storage.SaveManager
import tracking.GenerationParamsBuilder
import data.StorageService

class GenerationViewModel(
  val generationRequester: GenerationRequester,
  val shareManager: ShareInteractor,
  val saveManager: SaveManager,
  val stableDiffusionInteractor: StorageService,
  val analytic: Analytics,
  val limiter: Limiter,
  val remoteConfig: RemoteConfig,
  val inAppReviewInteractor: InAppReviewInteractor,
) : ViewModel() {

  val generationsFlow = generationRequester.generations

  val generationsState = generationRequester.generationState

  val continuationFlow = generationRequester.continuationFlow

  val continuationItems = StateFlows.createItemsFlow()

  val continuationItemsFlow = continuationItems

  /**
   * Created on first use through LazyComponentFactory and used as a MediaComponent by share and
   * onCleared.
   */
  val lazyClient = lazy(LazyComponentFactory(this, 1))

  /**
   * Starts with no sheet content; changeGenerationResultSheetState is what replaces it.
   */
  val sheetStateFlow = MutableStateFlow<Any>(NoSheetContent.INSTANCE)

  val sheetStateValue = sheetStateFlow

  val errorState = MutableStateFlow<Any?>(null)

  val errorStateValue = errorState

  /**
   * Starts as EmptyResult; only a ReadyResult lets GENERATE_MORE launch a new run.
   */
  val resultState = MutableStateFlow<Any>(EmptyResult.INSTANCE)

  val resultStateValue = resultState

  val loadingState = MutableStateFlow(LoadingStatus.IDLE)

  val activeRequests = HashMap<Int, Boolean>()

  /**
   * The job from the latest startGeneration call; onCleared cancels it.
   */
  var generationJob: Job? = null

  var pendingRequestId: Int? = null

  var request: GenerationRequest? = null

  var retryCount = 1

  /**
   * The last sheet state requested, null until the first call, used to ignore repeats of the same
   * state.
   */
  var resultSheetState: GenerationResultSheetState? = null

  /**
   * Starts true, so C offers retry from the first frame.
   */
  val isLoading = MutableStateFlow(true)

  // The view model's flows under the names that the generation screen (UiUtils.GenerationScreen and its parts) reads:
  // j the generation's state (a request that has just started, null in the requester, is loading), k the generated
  // images, u the progress toolbar's item, w its generate-more shake, s the results sheet's content, C whether the
  // error offers its retry (while the view model is loading, until results show).
  val j: StateFlow<UiState> by lazy {
    // Eagerly starts collecting in viewModelScope at first access, and the initial value maps null
    // the same way, so j never holds null.
    generationsState.map { it ?: LoadingState.instance }
      .stateIn(viewModelScope, SharingStarted.Eagerly, generationsState.value ?: LoadingState.instance)
  }

  /**
   * Each of these getters returns the same flow instance as its backing field, so the screen and
   * the view model share one state.
   */
  val k get() = generationsFlow

  val u get() = resultState

  val w get() = loadingState

  val s get() = sheetStateFlow

  val C get() = isLoading

  /**
   * The requester's events pass through GenerationEventCollector and then FlowErrorHandler, and
   * launchIn ties that collection to viewModelScope, so it ends when the view model is cleared.
   */
  init {
    val events = generationRequester.events
    val collected = v_2(events, GenerationEventCollector(this), 3)
    v_2(collected, FlowErrorHandler(3, null, 4)).launchIn(viewModelScope)
    viewModelScope.launch(block = ViewModelStartupTask(this))
  }

  public override fun onCleared() {
    (lazyClient.value as MediaComponent).cancel()
    saveManager.close()
    generationJob?.cancel()
    // The requester is cleared last, after the job that may still be writing to it has been
    // cancelled.
    generationRequester.clear()
  }

  fun changeGenerationResultSheetState(newState: GenerationResultSheetState) {
    d_2.a.a("changeGenerationResultSheetState(): newState - $newState, lastGenerationResultSheetState - $resultSheetState")
    // A repeated state returns before any logging or rebuilding, so the sheet keeps its current
    // content.
    if (resultSheetState == newState) {
      return
    }
    resultSheetState = newState
    // resultSheetState is already updated here, so a second GENERATE_MORE call is ignored until
    // the state changes.
    if (resultState.value is ReadyResult && newState == GenerationResultSheetState.GENERATE_MORE) {
      viewModelScope.launch(block = GenerateMoreTask(this))
      return
    }
    // Sheet states are matched by their declaration order.
    when (newState.ordinal) {
      1 -> analytic.log(NavigationEvent.OPEN_GENERATE_MORE)
      2 -> analytic.log(UiEvent.OPEN_CUSTOM_PROMPT_SHEET)
      3 -> analytic.log(NavigationEvent.OPEN_SHARE_SHEET)
    }
    // Null when no generation has started; ContinuationSheetContent receives it as it is.
    val type = request?.type
    // This reference points back to this method, so the continuation selection handler can switch
    // the sheet itself.
    val changeSheetState = DispatchingFunction1(
      1, this, GenerationViewModel::class.java, "changeGenerationResultSheetState",
      "changeGenerationResultSheetState(Lcom/examplestudio/fashion/feature/generate/impl/domain/models/GenerationResultSheetState;)V",
      0, 22,
    )
    val retryContinuationLoading = DispatchingFunction0(
      0, this, GenerationViewModel::class.java, "retryContinuationLoading", "retryContinuationLoading()V", 0, 6,
    )
    val shareImages = DispatchingFunction1(
      1, this, GenerationViewModel::class.java, "share", "share(Ljava/util/List;)V", 0, 23,
    )
    val saveImages = DispatchingFunction1(
      1, this, GenerationViewModel::class.java, "saveToStorage", "saveToStorage(Ljava/util/List;)V", 0, 24,
    )
    val continueGenerationLoading = DispatchingFunction1(
      1, this, GenerationViewModel::class.java, "continueGenerationLoading",
      "continueGenerationLoading(Lcom/examplestudio/fashion/repositories/stablediffusion/api/entities/response/Continuation;)V",
      0, 25,
    )
    // Ordinal 0 clears the sheet, 1 shows continuation choices, 2 an empty list, and 3 the
    // generated images with save and share. Any later state throws.
    val newValue: Any = when (newState.ordinal) {
      0 -> NoSheetContent.INSTANCE
      1 -> ContinuationSheetContent(
        continuationItemsFlow,
        type,
        retryContinuationLoading,
        ContinuationSelectionHandler(continueGenerationLoading, changeSheetState, analytic, 9),
      )
      2 -> ListSheetContent(emptyList<Any>(), SheetContentCallback(17))
      3 -> ResultsSheetContent(generationsFlow, ResultsSheetCallback(6), saveImages, shareImages)
      else -> throw NoWhenBranchMatchedException()
    }
    sheetStateFlow.value = newValue
  }

  /**
   * The request is stored before launch, so sheet content built during the job can read its type.
   */
  fun startGeneration(request: GenerationRequest, showAds: Boolean) {
    analytic.logWithParams(FlowEvent.START_GENERATION, GenerationParamsBuilder(request, showAds, 2))
    this.request = request
    generationJob = viewModelScope.launch(block = GenerationTask(request, this))
  }

  /**
   * The results sheet's share: the chosen generations' images go to the share sheet through the
   * share loader (which tracks SHARE_STARTED); each image is watermarked as its save would be.
   */
  fun share(images: List<*>) {
    analytic.track(AppEvent.SHARE_GENERATION)
    // Each element must be a NetworkImage; those with a null image are dropped.
    val sharedImages = images.mapNotNull { (it as NetworkImage).image }
    (lazyClient.value as MediaComponent).loadImages(
      sharedImages, sharedImages.all { it.safetyChecksPassed == true }, ImageSource.GENERATED_IMAGE,
    )
  }

  fun handleImages(images: List<*>) {
    analytic.log(UiEvent.IMAGES_SELECTED)
    // The images are handled in ImagesTask on viewModelScope, so this returns at once.
    viewModelScope.launch(block = ImagesTask(this, images))
  }
}
