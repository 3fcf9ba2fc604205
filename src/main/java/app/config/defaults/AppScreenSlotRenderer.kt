/*
 * Composes one item of a try-on list block for a given index: the kind picks which block type
 * source is cast to, item index is read from it, and the matching card is drawn. Each branch first
 * folds the index's change state into the changed bits and skips the item when the composer allows
 * it. The grid, horizontal and vertical branches then keep an ItemClick remembered inside a
 * replace group, building a new one when the index, the actions or the block changed. The opt-in
 * lets the code drive the composer's groups and remembered slots directly.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.config.defaults

import E0.k_2
import E0.o_2
import Q0.l
import android.content.Context
import q1.AndroidCompositionLocals_androidKt
import app.blocks.GridItem
import app.blocks.GridList
import app.blocks.HorizontalItem
import app.blocks.HorizontalList
import app.blocks.SimpleGrid
import app.blocks.SimpleGridItem
import app.blocks.VerticalItem
import app.blocks.VerticalList
import app.carousel.CarouselCards
import app.clicks.ItemClick
import app.components.Components
import dimens.Dimens
import app.discover.DiscoverActions
import app.discover.ui.DiscoverCards
import app.modifiers.Modifiers
import app.ui.common.ComposeUtils
import app.widgets.Widgets
import app.functions3.d_2

/**
 * The app's part of ScreenSlotRenderer that builds: the items of the try-on tabs' list blocks,
 * moved unchanged from ScreenSlotRenderer.kt (that file's class is now LibraryScreenSlotRenderer,
 * left out with the other slots, which wait for their names). Kind 6 is a grid list's item, 7 a
 * horizontal list's, 8 a simple grid's, any other a vertical list's; each is item [index] of the
 * block [source], its tap handed to [payload], the block's item action (ActionHandler kinds 18-21).
 */
class ScreenSlotRenderer(
    val kind: Int,
    val source: Any?,
    val payload: Any?
) : d_2 {
    /**
     * The remembered value comes back untyped, so each click branch casts it to Function0<Unit>;
     * this suppression covers those casts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun i(scope: Any?, value: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The branches map to ItemClick kinds: 6 to 3 (grid list), 7 to 4 (horizontal list), and
        // the else branch to 5 (vertical list). Kind 8 hands the actions to the tile itself.
        when (kind) {
            6 -> {
                val index = (value as Number).toInt()
                val composer = composerArg as o_2
                var changed = (changedArg as Number).toInt()
                // When the caller left the index's bits (0x30) empty, the composer compares the
                // index with its last value: 32 marks it changed and 16 unchanged. For example,
                // changedArg 0 with the same index as before gives changed 16.
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (composer.changed(index)) 32 else 16)
                }
                // 144 is 0x90: bit 0x80 set, the index marked unchanged (16) and bit 0x01 clear.
                // Only then, and while the composer is skipping, is the content skipped. A changed
                // value of 16 masks to 16 and recomposes, while 0x90 can skip.
                if ((changed and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = DiscoverCards.gridItemModifier(index)
                    val grid = source as GridList
                    // The image request is built from the item's image and the Context read from
                    // the composition locals.
                    val request = ComposeUtils.imageRequest(
                        ((grid.items as List<*>)[index] as GridItem).image,
                        composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                    )
                    // The remembered click lives inside a replace group with this branch's own
                    // key; the start and end calls must pair around it.
                    composer.startReplaceGroup(1555696896)
                    val actions = payload as DiscoverActions
                    // The click is stale when the index bits read 32 (changed) or when the actions
                    // or the grid differ from the last composition.
                    val invalid = ((changed and 0x70) == 32) or (composer.changed(actions) or composer.changed(grid))
                    var onClick = composer.rememberedValue()
                    // A stale value, or a slot holding k_2.a, is replaced by a new ItemClick for
                    // this index and stored back, so later passes reuse it.
                    if (invalid || onClick === k_2.a) {
                        onClick = ItemClick(actions, grid, index, 3)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickBlock = onClick as Function0<Unit>
                    composer.endReplaceGroup()
                    DiscoverCards.ImageCard(modifier, request, false, false, onClickBlock, composer, 0, 12)
                }
                return Unit
            }
            7 -> {
                val index = (value as Number).toInt()
                val composer = composerArg as o_2
                var changed = (changedArg as Number).toInt()
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (composer.changed(index)) 32 else 16)
                }
                if ((changed and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = ComposeUtils.cardModifier(l.a)
                    val list = source as HorizontalList
                    val item = (list.items as List<*>)[index] as HorizontalItem
                    composer.startReplaceGroup(-1599686265)
                    val actions = payload as DiscoverActions
                    // This is the same staleness test as in the grid branch, checked against the
                    // horizontal list.
                    val invalid = ((changed and 0x70) == 32) or (composer.changed(actions) or composer.changed(list))
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === k_2.a) {
                        onClick = ItemClick(actions, list, index, 4)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickBlock = onClick as Function0<Unit>
                    composer.endReplaceGroup()
                    CarouselCards.CarouselItem(modifier, item, onClickBlock, composer, 0)
                }
                return Unit
            }
            8 -> {
                val index = (value as Number).toInt()
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                // The change fold is the same as in the other branches, kept in a new value
                // instead of reassigning.
                val adjusted = if ((changed and 0x30) == 0) {
                    changed or (if (composer.changed(index)) 32 else 16)
                } else {
                    changed
                }
                if ((adjusted and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This branch remembers no click; the actions go straight to SimpleGridTile.
                    // For example, index 0 gets Dimens.gridSpacing at the start and 0 at the end,
                    // while index 1 gets 0 at the start and gridSpacing at the end.
                    val modifier = l.a
                    // Even items get start spacing, odd items end spacing.
                    Widgets.SimpleGridTile(
                        ComposeUtils.cardModifier(
                            androidx.compose.foundation.layout.a_2.l(
                                androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, 4f, 1),
                                if (index % 2 == 0) Dimens.gridSpacing else 0f, 0.0f,
                                if ((index + 1) % 2 == 0) Dimens.gridSpacing else 0f, 0.0f, 10
                            )
                        ),
                        ((source as SimpleGrid).items as List<*>)[index] as SimpleGridItem,
                        payload as DiscoverActions, composer, 0
                    )
                }
                return Unit
            }
            else -> {
                val index = (value as Number).toInt()
                val composer = composerArg as o_2
                var changed = (changedArg as Number).toInt()
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (composer.changed(index)) 32 else 16)
                }
                if ((changed and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifiers.listItem
                    val list = source as VerticalList
                    val item = (list.items as List<*>)[index] as VerticalItem
                    composer.startReplaceGroup(-1766370780)
                    val actions = payload as DiscoverActions
                    // This is the same staleness test, checked against the vertical list; when it
                    // holds, a new ItemClick of kind 5 replaces the remembered one.
                    val invalid = ((changed and 0x70) == 32) or (composer.changed(actions) or composer.changed(list))
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === k_2.a) {
                        onClick = ItemClick(actions, list, index, 5)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickBlock = onClick as Function0<Unit>
                    composer.endReplaceGroup()
                    Components.VerticalItemCard(modifier, item, onClickBlock, composer, 6)
                }
                return Unit
            }
        }
    }
}
