/*
 * Runs one of four composable content bodies picked by kind, reading its inputs from the four
 * untyped fields and its call arguments p1 to p4. Kinds 0, 1 and any other value render one entry
 * of an indexed list: they fold the change state of the item scope and index into the flags in p4,
 * skip the body when the composer allows it, and otherwise draw a category row or an image chip.
 * Kind 2 logs a destination route and draws its screen. Each field must hold the type its kind
 * casts it to, or the cast throws ClassCastException.
 */
package app.actions

import animation.AnimationScope
import callbacks.ItemFilterCallback
import categories.CategoryItem
import chips.ImageChip
import covers.SelectableChip
import destinations.NavDestination
import re.route
import filters.ItemFilter
import app.functions3.QuadArgAction
import app.functions3.TripleArgAction
import items.ItemModel
import kotlin.Unit
import lists.ItemList
import logging.NavigationLogger
import media.ImageItem
import app.image.model.NetworkImage
import fashion.ui.model.CategoryUiModel
import navigation.BackStackEntry
import navigation.NavigationController
import pager.DefaultPagerState
import pager.PagerState
import androidx.compose.runtime.Composer
import runtime.ComposerCompanion
import screens.DestinationScreen
import spacing.SpacerComposables
import state.StateItemList
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import androidx.compose.ui.Modifier as UiModifier
import viewer.ViewerState

/**
 * Several item and destination content bodies in one class; [kind] selects which one runs.
 */
class ItemContentLambda(
    val source: Any?,
    val target: Any?,
    val selection: Any?,
    val callback: Any?,
    val kind: Int
) : QuadArgAction<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Builds an instance fixed to kind 1, the image chip body, which reads the images from source,
     * the viewer state from target, the list whose lastIndex it checks from selection and the
     * filter from callback.
     */
    constructor(
        list: List<Any?>,
        viewerState: ViewerState,
        itemFilter: ItemFilter,
        itemList: ItemList,
    ) : this(
        source = list,
        target = viewerState,
        selection = itemList,
        callback = itemFilter,
        kind = 1
    )

    /**
     * Returns Unit for every kind. The casts on p1 to p4 throw if the caller passes arguments
     * meant for a different kind.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        // Any kind other than 0, 1 or 2 falls to the else branch, so a value such as 3 or -1
        // renders the cover chip body.
        when (kind) {
            0 -> {
                val itemScope = p1 as ItemModel
                val item = p2 as Int
                val composer = p3 as Composer
                var param = p4 as Int

                // Bits 0x6 and 0x30 hold the change state of the scope and the index.
                if ((param and 6) == 0) {
                    // A bit is only added when the caller left both bits of the pair clear. Then 4
                    // means the scope changed and 2 means it did not.
                    param = param or
                            (if (composer.changed(itemScope)) 4 else 2)
                }

                // For the index the same rule gives 32 when it changed and 16 when it did not.
                if ((param and 0x30) == 0) {
                    param = param or
                            (if (composer.changed(item)) 32 else 16)
                }

                val mask = 0x93
                val masked = param and mask

                // The masked value equals 146 (0x80 + 0x10 + 0x2) only when neither the scope nor
                // the index changed, the caller's 0x80 bit is set and its 0x01 bit is clear. Only
                // then may the composer skip.
                val shouldSkip = if (masked != 146) {
                    false
                } else {
                    composer.skipping
                }

                if (shouldSkip) {
                    composer.skipToGroupEnd()
                } else {
                    val categoryItem =
                        (source as List<Any?>).get(item) as CategoryUiModel
                    composer.startReplaceGroup(-1071175374)
                    // isNotLast compares against the lastIndex of the list in selection, not of
                    // source. With lastIndex 2, items 0 and 1 get a separator and item 2 does not.
                    val isNotLast =
                        (item != (selection as ItemList).lastIndex)
                    CategoryItem(
                        itemModel = itemScope.itemModifier(target as UiModifier),
                        item = categoryItem,
                        isItemSeparatorRequired = isNotLast,
                        onToggleDetailsVisibility = callback as Function1<Int, Unit>,
                        composer,
                        0
                    )
                    // This must pair with the startReplaceGroup above, or the composer's group
                    // nesting breaks.
                    composer.endReplaceGroup()
                }

                return Unit
            }

            1 -> {
                val item = p1 as ItemModel
                val index = p2 as Int
                val composer = p3 as Composer
                var param = p4 as Int

                if ((param and 6) == 0) {
                    param = param or
                            (if (composer.changed(item)) 4 else 2)
                }

                if ((param and 0x30) == 0) {
                    param = param or (if (composer.changed(index)) 32 else 16)
                }

                val mask = 0x93
                // Here the test is inverted: shouldSkip is false only when the composer may skip,
                // so the else branch below renders the chip.
                val shouldSkip =
                    (param and mask) != 146 || !composer.skipping

                if (!shouldSkip) {
                    composer.skipToGroupEnd()
                } else {
                    val image =
                        (source as List<Any?>).get(index) as ImageItem

                    composer.startReplaceGroup(1706052632)

                    composer.startReplaceGroup(-776250569)
                    // A Spacer goes before every chip except the first and after every chip except
                    // the last, so two neighbouring chips are separated by two spacers.
                    if (index != 0) {
                        val spacerModifier =
                            ModifierCompanion
                        SpacerComposables.Spacer(
                            composer,
                            androidx.compose.foundation.layout.c_2.d(
                                spacerModifier,
                                5
                            )
                        )
                    }
                    composer.endReplaceGroup()

                    val viewerState = target as ViewerState
                    val pagerState = viewerState.pagerState
                    val pageIndex = pagerState.currentPage

                    composer.startReplaceGroup(-776246250)
                    // Selection is remembered and recomputed only when the current page changed or
                    // nothing is stored yet. With currentPage 2, the chip at index 2 is selected
                    // and all others are not.
                    val samePage =
                        composer.changed(pageIndex)
                    var isSelected: Any? = composer.rememberedValue()
                    val empty = ComposerCompanion.empty
                    if (samePage || isSelected === empty) {
                        isSelected =
                            (pagerState.currentPage == index)
                        composer.updateRememberedValue(isSelected)
                    }
                    val selected = isSelected as Boolean
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-776239866)
                    val filter = callback as ItemFilter
                    val filterChanged =
                        composer.changedInstance(filter)
                    val viewerChanged =
                        composer.changed(viewerState)
                    // The index forces a new callback when the caller's flags mark it as changed
                    // (0x30 bits equal 32), or when the flags are uncertain and composer.changed
                    // reports it. With bits 0x10, 0x10 xor 0x30 is 32, which is not above 32, so
                    // an unchanged index alone does not rebuild it.
                    val indexChanged =
                        ((param and 0x70) xor 0x30) > 32 && composer.changed(index) ||
                                (param and 0x30) == 32
                    val shouldRecreate =
                        filterChanged or viewerChanged or indexChanged

                    var clickCallback: Any? = composer.rememberedValue()
                    // Reusing the remembered ItemFilterCallback keeps the same click instance
                    // across recompositions until the filter, the viewer state or the index
                    // changes.
                    if (shouldRecreate || clickCallback === empty) {
                        clickCallback =
                            ItemFilterCallback(
                                itemFilter = filter,
                                pagerState = viewerState,
                                index = index,
                                kind = 0
                            )
                        composer.updateRememberedValue(clickCallback)
                    }
                    // The cast assumes ItemFilterCallback is a no-argument function returning
                    // Unit.
                    val onItemClick =
                        clickCallback as () -> Unit
                    composer.endReplaceGroup()

                    val chipModifier = null
                    ImageChip(
                        selectableChipModifier =
                            chipModifier,
                        selected = selected,
                        image = image,
                        onItemClick = onItemClick,
                        composer,
                        0,
                    )

                    composer.startReplaceGroup(-776234010)
                    // The trailing Spacer is skipped only for the item at the lastIndex of the
                    // list held in selection.
                    if (index !=
                        (selection as ItemList).lastIndex
                    ) {
                        val spacerModifier =
                            ModifierCompanion
                        SpacerComposables.Spacer(
                            composer,
                            androidx.compose.foundation.layout.c_2.d(
                                spacerModifier,
                                5
                            )
                        )
                    }
                    composer.endReplaceGroup()

                    composer.endReplaceGroup()
                }

                return Unit
            }

            2 -> {
                val scope = p1 as AnimationScope
                val navBackStackEntry = p2 as BackStackEntry
                val composer = p3 as Composer
                p4 as Int

                // The route is computed and logged every time this body runs, so each
                // recomposition logs again.
                val destination = target as NavDestination
                val route: String = destination.route()
                (source as NavigationLogger).logScreen(route)
                val onSuccess = callback as TripleArgAction

                // The navigation controller comes from selection and the success action from
                // callback. 4616 is passed unchanged as the screen's flag argument.
                DestinationScreen(
                    scope,
                    destination,
                    selection as NavigationController,
                    navBackStackEntry,
                    onSuccess,
                    composer,
                    4616
                )

                return Unit
            }

            else -> {

                val item = p1 as ItemModel
                val index = p2 as Int
                val composer = p3 as Composer
                var param = p4 as Int

                if ((param and 6) == 0) {
                    param =
                        param or (if (composer.changed(item)) 4 else 2)
                }

                if ((param and 0x30) == 0) {
                    param =
                        param or (if (composer.changed(index)) 32 else 16)
                }

                val skipCondition =
                    (param and 0x93) != 146 ||
                            !composer.skipping

                if (!skipCondition) {
                    composer.skipToGroupEnd()
                } else {

                    // In this branch source is a StateItemList of NetworkImage covers. Unlike kind
                    // 1, the filter sits in selection and the list used for lastIndex sits in
                    // callback.
                    val coverImage =
                        (source as StateItemList)
                            .get(index) as NetworkImage

                    composer.startReplaceGroup(-606314843)

                    composer.startReplaceGroup(1504461675)

                    if (index != 0) {
                        SpacerComposables.Spacer(
                            composer,
                            androidx.compose.foundation.layout.c_2.d(
                                ModifierCompanion,
                                5
                            )
                        )
                    }
                    composer.endReplaceGroup()

                    // target must be a DefaultPagerState here, while kind 1 reads its pager from a
                    // ViewerState.
                    val pagerState: PagerState = target as DefaultPagerState
                    val pageIndex = pagerState.currentPage
                    composer.startReplaceGroup(1504465922)
                    val samePage = composer.changed(pageIndex)
                    var selected: Any? = composer.rememberedValue()
                    val empty = ComposerCompanion.empty
                    // The same remember rule as kind 1 applies: selected is recomputed only when
                    // the page changed or nothing is stored, and holds currentPage == index.
                    if (samePage || selected === empty) {

                        selected =
                            pagerState.currentPage == index
                        composer.updateRememberedValue(selected)
                    }
                    val itemSelected = selected as Boolean
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(1504470049)
                    val filter = selection as ItemFilter
                    val filterChanged = composer.changedInstance(filter)
                    val anchorChanged = composer.changed(pagerState)
                    val indexChanged =
                        ((param and 0x70) xor 0x30) > 32 && composer.changed(index) ||
                                (param and 0x30) == 32
                    // Any of the three conditions rebuilds the click action. Otherwise the
                    // remembered one is reused so the chip sees a stable instance.
                    val shouldRecalculate = filterChanged or anchorChanged or indexChanged
                    var clickLambda: Any? = composer.rememberedValue()

                    if (shouldRecalculate || clickLambda === empty) {
                        // The callback gets the pager itself and kind 2, whereas kind 1 passes the
                        // ViewerState and kind 0.
                        clickLambda =
                            ItemFilterCallback(
                                itemFilter = filter,
                                pagerState = pagerState,
                                index = index,
                                kind = 2
                            )
                        composer.updateRememberedValue(clickLambda)
                    }
                    val onItemClick =
                        clickLambda as () -> Unit

                    composer.endReplaceGroup()

                    val chipModifier = null

                    SelectableChip.Chip(
                        modifier = chipModifier,
                        selected = itemSelected,
                        image = coverImage,
                        onItemClick = onItemClick,
                        composer,
                        0
                    )

                    composer.startReplaceGroup(1504475130)

                    // The last-index check uses the StateItemList in callback, so it decides the
                    // trailing Spacer only if that list matches the covers in source.
                    val isNotLast =
                        index != (callback as StateItemList).lastIndex
                    if (isNotLast) {
                        SpacerComposables.Spacer(
                            composer,
                            androidx.compose.foundation.layout.c_2.d(
                                ModifierCompanion,
                                5
                            )
                        )
                    }

                    composer.endReplaceGroup()

                    // This closes the outer group opened before the leading Spacer. It must come
                    // after the inner trailing-spacer group has ended.
                    composer.endReplaceGroup()

                }

                // Reached on both the skipped and the rendered path.
                return Unit
            }

        }
    }
}
