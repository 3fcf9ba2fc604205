package app.gallery3

import E0.Z0_2
import E0.c0_2
import L2.F_2
import L2.G_2
import M0.b_2
import M2.c_2
import android.content.Context
import app.blocks.Block
import app.blocks.CustomPrompt
import app.blocks.CustomPromptBanner
import app.blocks.FeatureOption
import app.blocks.GeneratedByMe
import app.blocks.GeneratedByMeExpanded
import app.blocks.GridList
import app.blocks.HorizontalList
import app.blocks.SimpleGrid
import app.blocks.StylistBanner
import app.blocks.VerticalList
import app.blocks.feature.FeatureOptionSingletons
import app.blocks.generated.GeneratedSingletons
import app.blocks.gridlist.GridListSingletons
import app.blocks.horizontal.HorizontalListSingletons
import app.blocks.prompt.CustomPromptSingletons
import app.blocks.simplegrid.SimpleGridSingletons
import app.blocks.vertical.VerticalListDefaults
import app.clicks.ImageClickLambda
import app.clicks.TitleClickLambda
import app.dispatch.ActionDispatcher
import app.gallery.GalleryFooterSingletons
import app.generation.nav.ScreenArgLambda
import app.tryon.ActionHandler
import app.events.NavigationLambdas
import app.events.TryOnNavigator
import app.outfits.ComposeSlotLambda
import app.pager.PagerContentLambda
import app.sections.SectionContentLambda
import app.config.defaults.ScreenSlotRenderer
import app.ui.ContentLambda
import app.bundles.ui.DispatchAction
import app.analytics.flush.AppUtils
import app.ui.screens.ActionDispatcher as IndexedBlockLambda
import app.ui.screens.ScreenLambda
import app.actions.ReducerFunction
import app.ui.compose3.BoundaryFinder
import q0.h_2
import kotlin.NoWhenBranchMatchedException
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * One lambda builds two grid bodies. Kind 0 lays out a list of Block sections; any other kind lays
 * out the generated-images list. The casts in invoke rely on the secondary constructors pairing
 * each kind with matching types for items and context.
 */
class GridContentLambda private constructor(val kind: Int, val generatedImagesFlow: c_2<*>, val getSelectedImagesHolder: Function0<*>, val onShowAllClick: Function1<*, *>, val selectionMode: c0_2<Any?>, val items: Any, val context: Any) :
    Function1<h_2, Unit> {
    override fun invoke(lazyGridScope3: h_2) {
        when (kind) {
            0 -> {
                // Sections are emitted in list order, so the grid follows the block order. Each
                // block type adds its own header, body and footer rows.
                for (listItem in items as ArrayList<Block>) {
                    val g = context as TryOnNavigator
                    val b = generatedImagesFlow
                    val c = getSelectedImagesHolder
                    val e = selectionMode
                    val d = onShowAllClick
                    if (listItem is CustomPrompt) {
                        val customPrompt = listItem
                        val action = DispatchAction(11, g, customPrompt)
                        BoundaryFinder.sectionHeader(lazyGridScope3, customPrompt, d)
                        val b2 = ScreenLambda(9, customPrompt, action)
                        AppUtils.gridItem(lazyGridScope3, 6, b_2(b2, true, -1996528291))
                        AppUtils.gridItem(lazyGridScope3, 6, CustomPromptSingletons.footer)
                    } else if (listItem is CustomPromptBanner) {
                        val customPromptBanner = listItem
                        val action2 = DispatchAction(12, g, customPromptBanner)
                        val d3 = ContentLambda(action2, 8)
                        AppUtils.gridItem(lazyGridScope3, 6, b_2(d3, true, -1486690632))
                    } else if (listItem is GeneratedByMe) {
                        val e2 = listItem
                        val onTitleClick = TitleClickLambda(g, 0)
                        val onImageClick = ImageClickLambda(g, 0)
                        val c2 = SectionContentLambda(b, e2, onTitleClick, onImageClick, 6)
                        AppUtils.gridItem(lazyGridScope3, 6, b_2(c2, true, -1724876185))
                    } else if (listItem is GeneratedByMeExpanded) {
                        val onImageClick2 = ImageClickLambda(g, 1)
                        // An F_2 state in the first field adds a ContentLambda row keyed by
                        // ScreenArgLambda(12); a G_2 state adds nothing there.
                        if (b.loadState.prepend is F_2) {
                            val v = ScreenArgLambda(12)
                            val d4 = ContentLambda(b, 9)
                            lazyGridScope3.o(null, v, null, b_2(d4, true, -548352426))
                        } else if (b.loadState.prepend is G_2) {
                            // nothing is shown for this prepend state
                        }
                        // Exactly one outcome is emitted here: the same ContentLambda row, the
                        // refresh item, the empty item, or one item per entry counted by b.itemCount.
                        if (b.loadState.refresh is F_2) {
                            val v2 = ScreenArgLambda(12)
                            val d5 = ContentLambda(b, 9)
                            lazyGridScope3.o(null, v2, null, b_2(d5, true, -548352426))
                        } else if (b.loadState.refresh is G_2) {
                            lazyGridScope3.o(null, ScreenArgLambda(13), null, GeneratedSingletons.refreshStateItem)
                        } else if (b.itemCount == 0) {
                            lazyGridScope3.o(null, ScreenArgLambda(14), null, GeneratedSingletons.emptyItem)
                        } else {
                            // The count is read when this runs, so later changes show only when
                            // the grid content is built again.
                            val b3 = b.itemCount
                            val e3 = ReducerFunction(18)
                            val c3 = PagerContentLambda(c, b, e, onImageClick2)
                            lazyGridScope3.q(b3, null, e3, { null }, b_2(c3, true, 1982535388))
                        }
                        // This check comes after the items, so its row always sits below them.
                        if (b.loadState.append is F_2) {
                            val v3 = ScreenArgLambda(12)
                            val e4 = ContentLambda(b, 9)
                            lazyGridScope3.o(null, v3, null, b_2(e4, true, -548352426))
                        } else if (b.loadState.append is G_2) {
                            lazyGridScope3.o(null, ScreenArgLambda(15), null, GeneratedSingletons.appendStateItem)
                        }
                    } else if (listItem is HorizontalList) {
                        val g2 = listItem
                        val b4 = ActionHandler(18, g, listItem)
                        BoundaryFinder.sectionHeader(lazyGridScope3, g2, d)
                        val b5 = ScreenLambda(13, g2, b4)
                        AppUtils.gridItem(lazyGridScope3, 6, b_2(b5, true, -1467398712))
                        AppUtils.gridItem(lazyGridScope3, 6, HorizontalListSingletons.footer)
                    } else if (listItem is VerticalList) {
                        val artistArtifacts = listItem
                        val b6 = ActionHandler(19, g, listItem)
                        val listModifier = VerticalListDefaults.listModifier
                        BoundaryFinder.sectionHeader(lazyGridScope3, artistArtifacts, d)
                        // The row count comes from the block's own list. The cast throws if items
                        // isn't a List.
                        val size = (artistArtifacts.items as List<*>).size
                        val e5 = ReducerFunction(21)
                        val c4 = ScreenSlotRenderer(9, artistArtifacts, b6)
                        lazyGridScope3.q(size, null, e5, { null }, b_2(c4, true, 46364760))
                    } else if (listItem is SimpleGrid) {
                        val simpleGrid = listItem
                        val b7 = ActionHandler(20, g, listItem)
                        val size2 = (simpleGrid.items as List<*>).size
                        val e6 = ReducerFunction(20)
                        val c5 = ScreenSlotRenderer(8, simpleGrid, b7)
                        lazyGridScope3.q(size2, null, e6, { null }, b_2(c5, true, 158401349))
                        AppUtils.gridItem(lazyGridScope3, 6, SimpleGridSingletons.footer)
                    } else if (listItem is GridList) {
                        val mainTrend = listItem
                        // The argument order here is block then navigator, the reverse of the
                        // other ActionHandler calls.
                        val b8 = ActionHandler(21, listItem, g)
                        BoundaryFinder.sectionHeader(lazyGridScope3, mainTrend, d)
                        val size3 = (mainTrend.items as List<*>).size
                        val e7 = ReducerFunction(19)
                        // GridList is the only list block that passes a per-index lambda instead
                        // of one returning null.
                        val h = IndexedBlockLambda(mainTrend, 27)
                        val c6 = ScreenSlotRenderer(6, mainTrend, b8)
                        lazyGridScope3.q(size3, null, e7, h, b_2(c6, true, -668791592))
                        AppUtils.gridItem(lazyGridScope3, 6, GridListSingletons.footer)
                    } else if (listItem is FeatureOption) {
                        val f = listItem
                        val action3 = DispatchAction(13, g, listItem)
                        AppUtils.gridItem(lazyGridScope3, 6, FeatureOptionSingletons.header)
                        val b9 = ScreenLambda(10, f, action3)
                        AppUtils.gridItem(lazyGridScope3, 6, b_2(b9, true, 1985551583))
                        AppUtils.gridItem(lazyGridScope3, 6, FeatureOptionSingletons.footer)
                    } else if (listItem !is StylistBanner) {
                        throw NoWhenBranchMatchedException()
                    }
                }
                return Unit }

            else -> {
                val b10 = generatedImagesFlow
                // Items are counted once per invoke; ComposeSlotLambda draws each one with the
                // selection holder, the mode and the Android context.
                val c7 = b10.itemCount
                val arg = (items as Z0_2<Any?>)
                val e8 = selectionMode
                val arg2 = getSelectedImagesHolder
                val context6 = (context as Context)
                val onShowAllClick2 = onShowAllClick
                val c8 = ComposeSlotLambda(b10, arg, arg2, context6, onShowAllClick2, e8, 1)
                lazyGridScope3.q(c7, null, null, { null }, b_2(c8, true, 905123427))
                // The footer appears only while this state is G_2. In kind 0, the same state shows
                // GeneratedSingletons.appendStateItem instead.
                if (b10.loadState.append is G_2) {
                    val b11 = NavigationLambdas(16)
                    lazyGridScope3.o(null, b11, null, GalleryFooterSingletons.appendStateItem)
                }
                return Unit
            }
        }
    }

    /**
     * Kind 0 takes a Block list, with TryOnNavigator as context.
     */
    constructor(items: ArrayList<Block>, context: TryOnNavigator, generatedImagesFlow: c_2<*>, getSelectedImagesHolder: Function0<*>, selectionMode: c0_2<Any?>, onShowAllClick: Function1<*, *>) : this(0, generatedImagesFlow, getSelectedImagesHolder, onShowAllClick, selectionMode, items, context)

    /**
     * Kind 1 takes a Z0_2 as items and an Android Context as context.
     */
    constructor(generatedImagesFlow: c_2<*>, items: Z0_2<Any?>, getSelectedImagesHolder: Function0<*>, context: Context, onShowAllClick: Function1<*, *>, selectionMode: c0_2<Any?>) : this(1, generatedImagesFlow, getSelectedImagesHolder, onShowAllClick, selectionMode, items, context)
}
