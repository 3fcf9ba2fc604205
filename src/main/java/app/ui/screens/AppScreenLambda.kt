package app.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope as ItemScope
import androidx.compose.runtime.Composer
import app.blocks.HorizontalList as GalleryBlock
import app.functions3.TripleArgAction
import app.tryon.ActionHandler as SelectionHandler
import cards.CardComposables

/**
 * The app's part of ScreenLambda that builds: kind 13, a try-on tab's horizontal list as an item
 * of the tab's grid (GridContentLambda), moved unchanged from ScreenLambda.kt (that file's class is
 * now LibraryScreenLambda, left out with the kinds that wait for their names). Its payload is the
 * block, its extra the block's item action (ActionHandler kind 18); its scope is the grid's item
 * scope, since the grid is what composes it. Another kind throws IllegalArgumentException.
 */
class ScreenLambda(
    val kind: Int,
    val payload: Any?,
    val extra: Any?,
) : TripleArgAction<Any?, Any?, Any?, Any> {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (kind) {
            13 -> {
                val scope = scopeArg as ItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val selectionHandler = extra as SelectionHandler
                    // Payload must be a GalleryBlock and extra a SelectionHandler.
                    CardComposables.gallery(null, payload as GalleryBlock, null, selectionHandler, composer, 0)
                }
                return Unit
            }
            else -> throw IllegalArgumentException("ScreenLambda kind $kind is not in the build")
        }
    }
}
