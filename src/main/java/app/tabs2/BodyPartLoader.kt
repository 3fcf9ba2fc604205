/*
 * Click handler that, on each call, launches a coroutine in the style-ideas slice's scope to run
 * RefreshStyleTipsAction for the look's outfit id and the chosen body part name. invoke returns
 * right away, and repeated calls launch separate coroutines.
 */
package app.tabs2

import fashion.ui.model.StylingIdeaUiModel
import fashion.ui.model.StylingIdeasUiModel
import app.outfit3.RefreshStyleTipsAction
import app.outfits.LooksViewModel
import kotlinx.coroutines.launch

class BodyPartLoader(
    val viewModel: LooksViewModel,
    val look: StylingIdeasUiModel,
    val bodyPart: StylingIdeaUiModel
) : () -> Unit {

    override fun invoke() {
        val styleTipsViewModel = viewModel.styleIdeasSlice
        val backendId = look.outfitId
        val selectedBodyPart = bodyPart.bodyPartName
        // The id and body part name are read before launch, so the coroutine uses the values as
        // they were at click time.
        styleTipsViewModel.scope.launch { RefreshStyleTipsAction(styleTipsViewModel, backendId, selectedBodyPart)() }
    }
}
