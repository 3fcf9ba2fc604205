/*
 * Handles a tap on a user look in one of three ways, checked in order: an openable look goes to
 * onMatch, a selectable look while processing is toggled in the chip tracker, and anything else
 * scrolls the pager's current page to index.
 */
package app.ui.screens

import app.auth.jwk.AsyncImageComposables
import kotlin.Unit
import kotlin.jvm.functions.Function1
import fashion.ui.model.UserLookUiModel
import app.callbacks.OutfitScreenState
import scroll.ScrollController

class LookSelectionHandler(
    val onMatch: Function1<Any?, Any?>,
    val selection: OutfitScreenState,
    val scroller: ScrollController,
    val index: Int
) : Function1<UserLookUiModel, kotlin.Unit> {
    override fun invoke(look: UserLookUiModel): Unit {
        if (AsyncImageComposables.isOpenable(look)) {
            onMatch.invoke(look)
        } else if (selection.isProcessing.value as Boolean && AsyncImageComposables.isSelectable(look)) {
            val map = selection.chipTracker.selected
            // Toggle: a present look is removed, and an absent one is added with value 1.
            if (map.containsKey(look)) {
                map.remove(look)
            } else {
                map.put(look, 1)
            }
        } else {
            val page = selection.pagerState.currentPage
            scroller.scrollTo(page, index)
        }
        return Unit
    }
}
