package app.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope as ItemScope
import androidx.compose.runtime.Composer
import app.analytics.flush.ComposeHelpers
import app.blocks.CustomPrompt as GroupBlock
import app.blocks.FeatureOption as DetailBlock
import app.blocks.HorizontalList as GalleryBlock
import app.functions3.TripleArgAction
import app.bundles.ui.DispatchAction as PairAction
import app.tryon.ActionHandler as SelectionHandler
import cards.CardComposables
import common.CommonKit
import groups.GroupComposables
import ui.ModifierRoot

/**
 * The app's part of ScreenLambda that builds, the items of a try-on tab's grid (GridContentLambda),
 * moved unchanged from ScreenLambda.kt (that file's class is now LibraryScreenLambda, left out with
 * the kinds that wait for their names): kind 9, the custom prompt block (GroupBlock: its try-on
 * examples, which it reads as items), kind 10, a feature option (DetailBlock; its card is
 * ComposeHelpers.ItemCard, the name ComposeLambda2's restart lambda calls), both with the block's
 * tap (PairAction: DispatchAction kinds 11 and 13); kind 13, a horizontal list, its extra the
 * block's item action (ActionHandler kind 18). The scope is the grid's item scope, since the grid
 * is what composes them. Another kind throws IllegalArgumentException.
 */
class ScreenLambda(
    val kind: Int,
    val payload: Any?,
    val extra: Any?,
) : TripleArgAction<Any?, Any?, Any?, Any> {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (kind) {
            9 -> {
                val scope = scopeArg as ItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val groupModifier = CommonKit.itemPadding(ModifierRoot.instance)
                    val group = (payload as GroupBlock).items
                    // Payload must be a GroupBlock and extra a PairAction.
                    GroupComposables.group(groupModifier, group, extra as PairAction, composer, 0)
                }
                return Unit
            }
            10 -> {
                val scope = scopeArg as ItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val detailsModifier = CommonKit.itemPadding(ModifierRoot.instance)
                    val report = extra as PairAction
                    // Payload must be a DetailBlock and extra a PairAction.
                    ComposeHelpers.ItemCard(detailsModifier, payload as DetailBlock, report, composer, 0)
                }
                return Unit
            }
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
