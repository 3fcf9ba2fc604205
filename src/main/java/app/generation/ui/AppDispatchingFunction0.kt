package app.generation.ui

import androidx.lifecycle.viewModelScope
import app.generation.viewmodel.ContinuationRetryTask
import app.generation.viewmodel.GenerationViewModel
import analytics.events.AppEvent
import kotlin.jvm.internal.o_2
import kotlinx.coroutines.launch
import app.routing.ScreenRouter
import app.events.TapEvent as ScreenActions
import app.ui.screens.ActionDispatcher as EventParamsBuilder

/**
 * Several bound function references share this class; index selects the target.
 *
 * The app's kinds that build (the generation view model's retryGenerationLoading,
 * firstImageIsLoaded and retryContinuationLoading, the generation screen's goBack: kinds 2-4, whose
 * ScreenActions is the screen's navigator), moved here from DispatchingFunction0.kt, where
 * R8 had merged them with library function references (content capture and the Compose view's
 * focus: that file's class is now LibraryDispatchingFunction0, left out). The app's kinds 0, 7,
 * 11 and 12 stay there with it until the classes they name are written (BackgroundTaskRunner,
 * ActionController, SheetActions, EditorRouter).
 */
class DispatchingFunction0(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  val index: Int,
) : o_2(arity, flags, owner, receiver, name, signature), Function0<Any?> {

  /**
   * Each index expects its own receiver type. A mismatch throws ClassCastException.
   */
  override fun invoke(): Any? {
    return when (index) {
      1 -> {
        val viewModel = this.receiver as GenerationViewModel
        // This throws IllegalArgumentException if no generation has been started yet.
        val request = requireNotNull(viewModel.request)
        viewModel.startGeneration(request, false)
        Unit
      }
      2 -> {
        ((this.receiver as ScreenActions) as ScreenRouter).back()
        Unit
      }
      3 -> {
        ((this.receiver as ScreenActions) as ScreenRouter).back()
        Unit
      }
      4 -> {
        ((this.receiver as ScreenActions) as ScreenRouter).back()
        Unit
      }
      5 -> {
        val viewModel = this.receiver as GenerationViewModel
        val activeRequests = viewModel.activeRequests
        // A missing key counts as not logged, so RESULT_VIEWED is logged at most once per
        // retryCount value.
        if (activeRequests[viewModel.retryCount] != true) {
          viewModel.analytic.logWithParams(
            AppEvent.VIEW_GENERATED_IMAGE,
            EventParamsBuilder(viewModel, 26),
          )
          activeRequests[viewModel.retryCount] = true
        }
        Unit
      }
      6 -> {
        val viewModel = this.receiver as GenerationViewModel
        // This throws IllegalArgumentException when there is no continuation id.
        val continuationId = requireNotNull(viewModel.generationRequester.continuationId)
        viewModel.viewModelScope.launch(block = ContinuationRetryTask(viewModel, continuationId))
        Unit
      }
      // Nothing in the build makes another kind (see LibraryDispatchingFunction0).
      else -> throw IllegalArgumentException("DispatchingFunction0 kind $index")
    }
  }
}
