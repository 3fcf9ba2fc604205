/*
 * Dismisses the scroll tip share info when it belongs to the given tip. The string identifier from
 * the target of scrollTipsShareInfo is compared with tip.id. On equality, the repository's f is
 * called with the stored itemIndex and 0, and then the state is set to null.
 */
package defaults

import app.screen2.ScreenLayoutState
import app.screen2.TipsShareInfo
import fashion.ui.model.StylingIdeaUiModel
import p0.x_2
import p0.f

class TipDismissCoroutine(
    val uiState: ScreenLayoutState,
    val tip: StylingIdeaUiModel,
    val repository: x_2
) {
    suspend fun invokeSuspend() {
        val currentDataVal = uiState.scrollTipsShareInfo.value as TipsShareInfo?
        val currentId = if (currentDataVal != null) {
            val currentIdentifier = currentDataVal.target?.b as String?
            if (currentIdentifier != null) currentIdentifier else null
        } else null
        
        val tipId = if (tip.id != null) tip.id as String? else null
        
        if (currentId == tipId) {
            repository.f(currentDataVal!!.itemIndex, 0)
            uiState.scrollTipsShareInfo.value = null
        }
    }

}
