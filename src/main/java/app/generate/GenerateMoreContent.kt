package app.generate

import app.actions.DispatchLambda
import app.generation.ui.DispatchingFunction0
import app.model2.ParcelItem
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Continuation items come through an untyped flow, and generationType may be null.
 */
data class GenerateMoreContent(
    val continuationItemsFlow: MutableStateFlow<*>,
    val generationType: ParcelItem?,
    val onRetryContinuation: DispatchingFunction0,
    val onContinuationClicked: DispatchLambda
) : PromptContent {
    /** The continuations' state under the name the continuation sheet (UiUtils.GenerationResultSheet) reads. */
    val a: kotlinx.coroutines.flow.StateFlow<*> get() = continuationItemsFlow

    /** Their retry under the name the continuation sheet reads. */
    val c: DispatchingFunction0 get() = onRetryContinuation
}
