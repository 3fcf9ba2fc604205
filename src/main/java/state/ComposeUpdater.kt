package state

import app.error.LoadingState
import app.state.setLoading
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The screen-state step that starts a request, under the names the view models' jobs call it by:
 * each sets the flow to [LoadingState] (app.state.setLoading) before the job sets its success or
 * error. [previous] is what the caller held before; the loading state carries no data.
 */
object ComposeUpdater {
    fun update(flow: MutableStateFlow<in LoadingState>, previous: Any?) = flow.setLoading(previous)

    fun setState(flow: MutableStateFlow<in LoadingState>, previous: Any?) = flow.setLoading(previous)

    fun resetValue(flow: MutableStateFlow<in LoadingState>, previous: Any?) = flow.setLoading(previous)
}
