// The generation screen's remembered callbacks and effects under their compiled names, as UiUtils.GenerationScreen,
// GenerationStateContent, GenerationScreenContent and GenerationResultPager make them. Each [getViewModel] is the
// screen's provider of its generation view model (i_2 kind 0).
package ga

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import app.events.TapEvent
import app.generate.LoadingState
import app.generate.SessionState
import app.generation.viewmodel.GenerationRequest
import app.generation.viewmodel.GenerationViewModel
import app.image.model.ImageWrapper
import app.model2.ParcelItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private fun generation(getViewModel: Function0<*>): GenerationViewModel = getViewModel.invoke() as GenerationViewModel

/** Kind 0: the screen's provider of its generation view model. */
class i_2(val viewModel: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> viewModel
        else -> throw IllegalStateException("no callback of kind $kind")
    }
}

/**
 * The screen's ways out over its navigator: kind 0 the sign-in sheet's last button (its dismiss: the screen is left),
 * kind 1 the error's close; both go back from the generation screen.
 */
class j_2(val navigator: TapEvent, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0, 1 -> navigator.popBackStack()
            else -> throw IllegalStateException("no callback of kind $kind")
        }
    }
}

/**
 * The screen's start: the generation of [generationType] on [imageWrapper] begins (without ads) unless the view model
 * already ran one (the screen comes back to it from another destination).
 */
fun k_2(viewModel: GenerationViewModel?, imageWrapper: ImageWrapper, generationType: ParcelItem, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    if (viewModel != null && viewModel.request == null) {
        viewModel.startGeneration(GenerationRequest(imageWrapper, generationType, null, null), false)
    }
}

/** Once results show, the view model's loading is over (its isLoading, which the error's retry reads, ends). */
fun l(getViewModel: Function0<*>, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    generation(getViewModel).isLoading.value = false
}

/** The results pager's start: it opens with the results sheet closed. */
fun m_2(getViewModel: Function0<*>, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    generation(getViewModel).changeGenerationResultSheetState(LoadingState.IDLE)
}

/** Keyed on the pager's settled page: a swipe to another result ends the toolbar's generate-more shake. */
fun n_2(getViewModel: Function0<*>, pagerState: PagerState, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    if (pagerState.settledPage > 0) {
        generation(getViewModel).loadingState.value = SessionState.IDLE
    }
}

/**
 * The failures of later requests while earlier results stay shown (the view model's errorState, an ErrorUiState):
 * each goes to [pendingError], which the screen shows as its error.
 */
fun p_2(pendingError: MutableState<Any?>, completion: Continuation<*>?, getViewModel: Function0<*>): suspend CoroutineScope.() -> Unit = {
    generation(getViewModel).errorState.collect { error ->
        if (error != null) pendingError.value = error
    }
}
