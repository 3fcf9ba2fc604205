/*
 * Boolean check over the share content, save status and screen state. Kind 0 is true for idle
 * content, a loading save or a DefaultPolicy screen state. Any other kind is true for success or
 * error in any of the three.
 */
package app.share

import imagestate.ShareState as ContentState
import imagestate.ShareState.ErrorState
import imagestate.ShareState.IdleState
import imagestate.SaveStatus as LoadStatus
import imagestate.ShareState.SuccessState
import app.error.DefaultPolicy
import app.screen.ScreenState
import app.error.SuccessUiState
import androidx.compose.runtime.State as ValueState

class UiStateCheck(
    private val contentState: ValueState<ContentState>,
    private val loadStatus: ValueState<LoadStatus>,
    private val sheetState: ValueState<ScreenState>,
    private val kind: Int,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val state = contentState.value
        return when (kind) {
            // The first matching case wins, so IdleState returns true without reading the save
            // status or screen state.
            0 -> when {
                state is IdleState -> true
                loadStatus.value == LoadStatus.LOADING -> true
                sheetState.value is DefaultPolicy -> true
                else -> false
            }

            else -> {
                // The early return skips the status checks, since a SuccessState or ErrorState
                // alone is enough.
                if (state is SuccessState || state is ErrorState) {
                    return true
                }
                val status = loadStatus.value
                when {
                    status == LoadStatus.SUCCESS -> true
                    status == LoadStatus.ERROR -> true
                    sheetState.value is SuccessUiState -> true
                    else -> false
                }
            }
        }
    }
}
