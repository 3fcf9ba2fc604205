package flows

import kotlinx.coroutines.flow.MutableStateFlow
import app.error.IdleState
import app.error.UiState

/** The generation view model's state flows. */
object StateFlows {
    /** The continuation sheet's items: a load state, Idle until the first continuations are asked for. */
    fun createItemsFlow(): MutableStateFlow<UiState> = MutableStateFlow(IdleState.instance)
}
