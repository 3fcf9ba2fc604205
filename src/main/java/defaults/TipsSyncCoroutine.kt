/*
 * Marks every tip in tipsState as read by launching one SetStyleTipsAsReadAction per tip in the
 * scope of the provider's readStateSlice. Because launch returns at once, invokeSuspend ends
 * without waiting for any action, and an empty list launches nothing.
 */
package defaults

import E0.Z0_2
import app.outfit3.SetStyleTipsAsReadAction
import app.outfits.LooksViewModel
import fashion.ui.model.StylingTipsUiModel
import kotlinx.coroutines.launch

class TipsSyncCoroutine(
    val tipsState: Z0_2<Any?>,
    val backendProvider: Function0<LooksViewModel>,
    val lookBackendId: String
) {
    suspend fun invokeSuspend() {
        val uiTips = tipsState.value as Iterable<StylingTipsUiModel>
        
        for (uiTip in uiTips) {
            val viewModel = backendProvider.invoke().readStateSlice
            val action = SetStyleTipsAsReadAction(
                viewModel,
                lookBackendId,
                uiTip,
            )
            viewModel.scope.launch { action() }
        }
        
        return
    }

}
