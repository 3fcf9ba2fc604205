package app.outfit.footer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import analytics.events.TryOnMode
import app.helpers.AppHelpers.bindOrigin
import app.navigation4.NavigationHelper
import app.outfit3.StartUserLookProcessingJob
import app.outfits.LooksViewModel
import app.ui.common.Navigator
import fashion.ui.model.UserLookUiModel
import kotlinx.coroutines.launch

/**
 * Footer click: starts processing the current look when allowed, otherwise opens the outfit full view.
 */
internal class LookClickAction(
    val canProcessState: State<Boolean>,
    val lookState: MutableState<UserLookUiModel?>,
    val navigator: Navigator,
    val viewModel: LooksViewModel,
    val id: Int
    ) : () -> Unit {
    /**
     * Every id takes the same path. When processing is allowed, a non-null look starts a job on
     * looksSlice's scope, so it runs beyond this click but only while that scope lives. Otherwise
     * the paywall opens with the origin OUTFIT_FULLVIEW.
     */
    override fun invoke() {
        when(id) {
            0 -> {
                if (canProcessState.value) {
                    val look = lookState.value
                    if (look != null) {
                        val looksSlice = viewModel.looksSlice
                        looksSlice.scope.launch(
                            block = { StartUserLookProcessingJob(looksSlice, look).run() }
                        )
                    }
                    // Returns even when the look is null, so an allowed click with no look does
                    // nothing.
                    return
                }
                bindOrigin(navigator as NavigationHelper, TryOnMode.OUTFIT_FULLVIEW)
            }


            else -> {
                if (canProcessState.value) {
                    val look = lookState.value
                    if (look != null) {
                        val looksSlice = viewModel.looksSlice
                        looksSlice.scope.launch(
                            block = { StartUserLookProcessingJob(looksSlice, look).run() }
                        )

                    }
                    return
                }
                bindOrigin(navigator as NavigationHelper, TryOnMode.OUTFIT_FULLVIEW)
            }
        }
    }
}
