/*
 * Renders one of several screen fragments from a single callable, where the constructor kind picks
 * the branch and payload and extra are cast to the types that branch expects. A caller that pairs
 * a kind with the wrong types gets a ClassCastException. Every branch receives a scope and a
 * Composer, and most also read an integer change mask so they can skip work when nothing changed.
 * Callbacks handed to child composables are kept in the composer's remembered slots and are
 * rebuilt only when their inputs change or the slot is still empty. Kind 2 nests a kind-1 instance
 * as the body it passes on, so those two branches share their view models.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.screens

import app.tabs.ViewModelAction
import android.content.Context
import androidx.compose.foundation.layout.c_2
import androidx.lifecycle.j_2
import androidx.lifecycle.n0_2
import animation.AnimatedScope
import animation.Transitions
import app.functions3.TripleArgAction
import banners.BannerComposables
import blocks.DetailBlock
import blocks.GalleryBlock
import blocks.GroupBlock
import blocks.LinkedBlock
import app.blocks.TitledBlock
import callbacks.IndexedCallback
import cards.CardComposables
import cards.DetailComposables
import categories.CategorySelection
import common.CommonKit
import compose.lambda.ComposableLambdas
import counter.CounterAction
import counter.CounterDefaults
import dimens.Dimens
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.CreationExtras.Empty as EmptyExtras
import factories.Factories
import flows.FlowStates
import fonts.FontWeights
import graphics.Colors
import grid.GridItemScope
import groups.GroupComposables
import handlers.SelectionHandler
import com.zentenix.fashion.feature.feed.home.ui.HomeViewModel
import icons.NavigationIcon
import image.ImageComposables
import insets.InsetSides
import items.ItemList
import kit.UiKit
import layout.Arrangements
import layout.BoxLayout
import layout.BoxWithConstraintsScope
import layout.ColumnLayout
import layout.ColumnScope
import layout.RowLayout
import layout.SideSet
import layout.SpacerComposables
import layout.TopBarScope
import lazylist.ItemScope
import listeners.CallbackAction
import lists.SheetListState
import locals.OwnerLocals
import material.IconButtons
import material.TextComposables
import measure.ContentScales
import messages.MessageComposables
import navigation.Navigator
import node.NodeSetters
import orders.OrderSection
import pairs.PairAction
import panelmodels.PanelModel
import panels.PanelComposables
import product.ProductViewModel
import promo.PromoViewModel
import references.DispatchAction
import reviewactions.ReviewAction
import reviews.ReviewStore
import routes.RouteEntry
import androidx.compose.runtime.Composer
import runtime.ComposerCompanion as ComposerSentinels
import runtime.MutableValue
import runtime.SharedState
import runtime.RuntimeFunctions as Updaters
import sections.SectionComposables
import shapes.Shapes
import steps.Step
import survey.SurveyViewModel
import surveystate.SurveyAvailable
import surveystate.SurveyState
import text.TextStyle2
import theme.AppColors
import theme.AppTypography
import theme.ColorsLocal
import app.theme2.TypographyLocal
import ui.Alignments
import ui.ModifierRoot
import ui.Modifiers
import androidx.compose.ui.Modifier as UiModifier
import app.compose.ComposeUpdater
import viewmodels.ViewModels
import widgets.Widgets

/**
 * kind is fixed at construction. payload and extra have no fixed type and are reinterpreted per
 * branch: for example, payload is a Modifier for kinds 0 and 2 but a PromoViewModel for kind 1.
 */
class LibraryScreenLambda(
    val kind: Int,
    val payload: Any?,
    val extra: Any?,
) : TripleArgAction<Any?, Any?, Any?, Any> {
    /**
     * Every branch returns Unit. scopeArg is cast in every branch, even where the scope is not
     * used afterwards, so it must still have the expected type.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (kind) {
            // Kind 0: payload must be a Modifier and extra a String, and the scope must be a
            // BoxWithConstraintsScope so that maxHeight is available.
            0 -> {
                val scope = scopeArg as BoxWithConstraintsScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The scope only counts as changed when the caller left its bits undecided
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                // Worked case: changed 16 with an unchanged scope gives dirty 18, and 18 masked
                // with 0x13 is 18, so a skipping composer jumps to the group end. A changed scope
                // gives dirty 20, which masks to 16, so the body runs.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // maxHeight is read once here and used only to size the image below.
                    val maxHeight = scope.maxHeight
                    val outer = ColumnLayout.columnMeasurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 48)
                    // The key hash and the composition local map are captured before the node
                    // opens, so they belong to this call site and not to a child.
                    val k = composer.compoundKeyHash
                    val compositionLocalMap = composer.currentCompositionLocalMap
                    val outerMod = Modifiers.materialize(composer, payload as UiModifier)
                    val factory = NodeSetters.factory
                    // Emits the layout node and applies its policy, locals and modifier
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, outer, NodeSetters.setMeasurePolicy)
                    Updaters.set(composer, compositionLocalMap, NodeSetters.setLocals)
                    val setParams = NodeSetters.setKeyHash
                    // The key hash is written only on first insertion or when the remembered value
                    // differs from it, so an unchanged node is not rewritten on each
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != k) {
                        ComposeUpdater.updateKeyHash(k, composer, k, setParams)
                    }
                    Updaters.set(composer, outerMod, NodeSetters.setModifier)
                    val box = ModifierRoot.instance
                    // Everything emitted between startReusableNode and endNode becomes a child of
                    // this column, in call order: spacer, image, spacer, headline, spacer, hint.
                    SpacerComposables.spacer(composer, c_2.d(box, 40f))
                    // The image modifier is built from 30% of the available height; for example, a
                    // maxHeight of 600 gives 180.
                    val imageMod = c_2.d(box, maxHeight * 0.3f)
                    ImageComposables.image(CommonKit.painter(2131230911, composer, 0), imageMod, null, ContentScales.imageScale, 0.0f, null, composer, 24624, 104)
                    SpacerComposables.spacer(composer, c_2.d(box, 20f))
                    val emptyCartText = UiKit.string(2131820760, composer)
                    val typographyKey = TypographyLocal.typographyKey
                    // The headline style comes from the typography composition local; the second
                    // text below uses the body style from the same local.
                    val headlineStyle = (composer.consume(typographyKey) as AppTypography).headline
                    val colorsKey = ColorsLocal.colorsKey
                    composer.consume(colorsKey) as AppColors
                    TextComposables.Text(emptyCartText, null, AppColors.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 0, 0, 65530)
                    SpacerComposables.spacer(composer, c_2.d(box, 8f))
                    // extra must be a String, and it fills the single format argument of the hint
                    // text.
                    val emptyCartHintText = UiKit.formatString(2131820759, arrayOf<Any?>(extra as String), composer)
                    val bodyStyle = (composer.consume(typographyKey) as AppTypography).body
                    composer.consume(colorsKey) as AppColors
                    TextComposables.Text(emptyCartHintText, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530)
                    // Closes the node opened by startReusableNode. Without it, any later emission
                    // from the caller would nest inside this column.
                    composer.endNode()
                }
                return Unit
            }
            // Kind 1 has no change-mask check, so it runs on every invocation. payload is the
            // PromoViewModel and extra the SurveyViewModel, which is exactly how kind 2 constructs
            // it.
            1 -> {
                val scope = scopeArg as AnimatedScope
                val composer = composerArg as Composer
                val fillMod = c_2.c(ModifierRoot.instance, 1.0f)
                // Each remembered callback sits in its own replace group, so its slot keeps the
                // same position across recompositions.
                composer.startReplaceGroup(453387311)
                val promoHost = payload as PromoViewModel
                val changed = composer.changed(promoHost)
                var openPromo = composer.rememberedValue()
                val empty = ComposerSentinels.empty
                // A new DispatchAction bound to promoHost replaces the stored one only when
                // promoHost changed or nothing was stored yet. Otherwise the stored instance is
                // reused, so surveyBanner receives the same callback object.
                if (changed || openPromo === empty) {
                    openPromo = DispatchAction(0, promoHost, PromoViewModel::class.java, "openPromoSheet", "openPromoSheet()V", 0, 0)
                    composer.updateRememberedValue(openPromo)
                }
                composer.endReplaceGroup()
                val openPromoCallback = openPromo as () -> Unit
                composer.startReplaceGroup(453389080)
                val completePromo = extra as SurveyViewModel
                val changed2 = composer.changedInstance(completePromo)
                var onComplete = composer.rememberedValue()
                // The completion callback follows the same pattern, keyed on the SurveyViewModel
                // instance and bound to its setSurveyCompleted method.
                if (changed2 || onComplete === empty) {
                    onComplete = DispatchAction(0, completePromo, SurveyViewModel::class.java, "setSurveyCompleted", "setSurveyCompleted()V", 0, 1)
                    composer.updateRememberedValue(onComplete)
                }
                val onCompleteCallback = onComplete as () -> Unit
                composer.endReplaceGroup()
                BannerComposables.surveyBanner(fillMod, openPromoCallback, onCompleteCallback, composer, 6)
                return Unit
            }
            // Kind 2: payload must be a Modifier and extra a PromoViewModel. The SurveyViewModel
            // is not passed in; it is looked up from the composition.
            2 -> {
                val scope = scopeArg as ItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Worked case: changed 16 masks to 16, so a skipping composer jumps to the group
                // end. changed 17 masks to 17 and forces the body to run. Kinds 3, 6, 8, 12 and 14
                // use the same test.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The store owner is read from a composition local and cast, so that local
                    // must hold an owner of this type wherever this branch runs.
                    val owner = composer.consume(OwnerLocals.viewModelStoreOwner) as n0_2
                    // Two replaceable groups are opened here and closed in reverse order right
                    // after the view model is obtained, which keeps the group nesting balanced.
                    composer.startReplaceableGroup(1890788296)
                    val key = Factories.forOwner(owner, composer)
                    composer.startReplaceableGroup(1729797275)
                    // Creation extras come from the owner only when it is a j_2, otherwise
                    // EmptyExtras is used.
                    val extras: CreationExtras = if (owner is j_2) owner.defaultViewModelCreationExtras else EmptyExtras
                    val viewModel = ViewModels.obtain(SurveyViewModel::class.java, owner, key, extras, composer)
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    val surveyVm = viewModel as SurveyViewModel
                    // The state flow is collected as composition state, so each new SurveyState
                    // value recomposes this branch. Every value must be a SurveyState, or the cast
                    // throws.
                    val surveyState = FlowStates.collectAsState(surveyVm.state, composer).value as SurveyState
                    // isReady is true only for SurveyAvailable and false for every other state. It
                    // is the first argument of the call below.
                    val isReady = surveyState is SurveyAvailable
                    val enterSpec = Transitions.fadeIn(null, 3).plus(Transitions.expandIn(3, null))
                    val exitSpec = Transitions.fadeOut(null, 3).combine(Transitions.shrinkOut(3, null))
                    // The roles swap here: this branch's extra becomes the kind-1 payload (the
                    // PromoViewModel), and the view model just obtained becomes the kind-1 extra.
                    val body = ComposableLambdas.rememberLambda(544809628, LibraryScreenLambda(1, extra as PromoViewModel, surveyVm), composer)
                    androidx.compose.animation.a_2.e(isReady, payload as UiModifier, enterSpec, exitSpec, null, body, composer, 200064, 16)
                }
                return Unit
            }
            // Kind 3 emits nothing unless payload (a nullable no-argument callback) and extra (a
            // nullable Int) are both non-null. If either is null, the top bar slot stays empty.
            3 -> {
                val topBar = scopeArg as TopBarScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val onBack = payload as (() -> Unit)?
                    if (onBack != null) {
                        val titleRes = extra as Int?
                        if (titleRes != null) {
                            // titleRes is handed to NavigationIcon with 1, and that pair forms the
                            // remembered icon content. onBack is passed as the first argument of
                            // iconButton.
                            IconButtons.iconButton(onBack, null, false, null, ComposableLambdas.rememberLambda(-2137243798, NavigationIcon(titleRes, 1), composer), composer, 24576, 14)
                        }
                    }
                }
                return Unit
            }
            // Kind 4 has no skip check. payload must be a List of Step and extra a Step, which is
            // cast again on each comparison.
            4 -> {
                val state = scopeArg as AnimatedScope
                val composer = composerArg as Composer
                val iterator = (payload as List<*>).iterator()
                // A linear search by sameAs. For [a, b, c] with extra matching b, the loop breaks
                // with 1, so 2 is shown. An empty list fails hasNext at once and ends at -1.
                var currentIndex = 0
                while (true) {
                    if (!iterator.hasNext()) {
                        currentIndex = -1
                        break
                    }
                    if ((iterator.next() as Step).sameAs(extra as Step)) {
                        break
                    }
                    currentIndex++
                }
                // Shown one-based; a missing entry becomes 0
                currentIndex++
                Widgets.stepIndicator(currentIndex, 0, composer, null)
                return Unit
            }
            // Kind 5: payload must be a MutableValue holding an ItemList, and extra a Navigator.
            5 -> {
                val scope = scopeArg as GridItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The item modifier comes from placing the grid scope with
                    // CounterDefaults.placement.
                    val wrapInteractive = GridItemScope.placed(scope, CounterDefaults.placement)
                    val formatArgs = arrayOfNulls<Any>(1)
                    val cartHandle = payload as MutableValue
                    // The size is used both to choose the plural form and as the single format
                    // argument: 1 item and 3 items select their plural forms, with 1 and 3
                    // substituted. The value is read twice, and both reads must yield an ItemList.
                    val count = (cartHandle.value as ItemList).size
                    formatArgs[0] = (cartHandle.value as ItemList).size
                    val formatted = android.support.v4.media.session.a_2.L(composer).getQuantityString(2131689480, count, *formatArgs)
                    val buttonColors = CounterDefaults.background
                    composer.startReplaceGroup(597872314)
                    val openCart = extra as Navigator
                    val changed2 = composer.changed(openCart)
                    var navAction = composer.rememberedValue()
                    // The CounterAction is rebuilt only when the Navigator changes or the slot is
                    // empty, so the banner keeps receiving the same callback object across
                    // recompositions.
                    if (changed2 || navAction === ComposerSentinels.empty) {
                        navAction = CounterAction(openCart, 1)
                        composer.updateRememberedValue(navAction)
                    }
                    val openCartCallback = navAction as () -> Unit
                    composer.endReplaceGroup()
                    CardComposables.banner(wrapInteractive, formatted, buttonColors, openCartCallback, composer, 384)
                }
                return Unit
            }
            // Kind 6: payload must be an OrderSection. Only its items and the extra no-argument
            // callback reach the section.
            6 -> {
                val scope = scopeArg as ItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val items = (payload as OrderSection).items
                    val orderCallback = extra as () -> Unit
                    SectionComposables.section(items, orderCallback, composer, 0)
                }
                return Unit
            }
            // Kind 7 has no skip check. payload must be a SheetListState and extra a
            // CategorySelection.
            7 -> {
                val scope = scopeArg as AnimatedScope
                val composer = composerArg as Composer
                val root = ModifierRoot.instance
                composer.startReplaceGroup(-1109244109)
                var closeAction = composer.rememberedValue()
                val empty = ComposerSentinels.empty
                // This callback has no key: it is created only when the slot is empty and is then
                // reused for as long as the group lives.
                if (closeAction === empty) {
                    closeAction = IndexedCallback(24)
                    composer.updateRememberedValue(closeAction)
                }
                val closeCallback = closeAction as () -> Unit
                composer.endReplaceGroup()
                // closableColumn, built from closeCallback, is materialized as the modifier of the
                // box node opened below.
                val closableColumn = Widgets.clickable(1, composer, root, closeCallback, false)
                val bodyBox = BoxLayout.boxMeasurePolicy(Alignments.boxAlignment, false)
                val k = composer.compoundKeyHash
                val compositionLocalMap = composer.currentCompositionLocalMap
                val bodyMod = Modifiers.materialize(composer, closableColumn)
                val factory = NodeSetters.factory
                // Same node sequence as kind 0, here with a box measure policy. The handle box and
                // the sheet list are emitted as its children before endNode.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, bodyBox, NodeSetters.setMeasurePolicy)
                Updaters.set(composer, compositionLocalMap, NodeSetters.setLocals)
                val setParams = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != k) {
                    ComposeUpdater.updateKeyHash(k, composer, k, setParams)
                }
                Updaters.set(composer, bodyMod, NodeSetters.setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val colorsKey = ColorsLocal.colorsKey
                composer.consume(colorsKey) as AppColors
                val handleColor = X0.t_2.b(0.8f, AppColors.surface)
                val cornerRadius = 16f
                // handleMod is used twice, once for the padded box and again inside the title box
                // chain, so both parts share the same color and shape.
                val handleMod = androidx.compose.foundation.a_2.b(root, handleColor, Shapes.rounded(cornerRadius, cornerRadius, 0.0f, 0.0f, 12))
                val handleBox = boxScope.b().then(handleMod)
                // 32 is used both as the box padding and as the second argument of the shadow call
                // below.
                val sheetPadding = 32f
                BoxLayout.box(Widgets.padding(handleBox, sheetPadding), composer, 0)
                composer.consume(colorsKey) as AppColors
                val shadowColor = AppColors.primaryText
                composer.consume(colorsKey) as AppColors
                // The modifier is built inside out: a shadow on root, then handleMod, then insets
                // with SideSet(3, 4), then the two c_2 calls with 1.0 and Dimens.sheetHeight. The
                // result is aligned with Alignments.contentAlignment inside the box.
                val titleCenterBox = boxScope.a(c_2.d(c_2.c(Modifiers.decorate(UiKit.shadow(root, sheetPadding, null, false, shadowColor, shadowColor, 6).then(handleMod), InsetSides.sheetSides, SideSet(3, 4)), 1.0f), Dimens.sheetHeight), Alignments.contentAlignment)
                composer.startReplaceGroup(1403064339)
                val selectedGroup = extra as CategorySelection
                val changed = composer.changedInstance(selectedGroup)
                val listState = payload as SheetListState
                val changed2 = changed or composer.changed(listState)
                var selectAction = composer.rememberedValue()
                // The SelectionHandler is keyed on both the CategorySelection instance and the
                // list state, so a change to either one rebuilds it.
                if (changed2 || selectAction === empty) {
                    selectAction = SelectionHandler(15, selectedGroup, listState)
                    composer.updateRememberedValue(selectAction)
                }
                val selectCallback = selectAction as (Any?) -> Unit
                composer.endReplaceGroup()
                CommonKit.sheetList(titleCenterBox, listState, 0L, 0L, selectCallback, composer, 6)
                // Closes the box node; the sheet list is its last child.
                composer.endNode()
                return Unit
            }
            // Kind 8: payload must be a ProductViewModel and extra a SharedState. The RouteEntry
            // scope is cast but not otherwise used.
            8 -> {
                val scope = scopeArg as RouteEntry
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1302507328)
                    val viewModel = payload as ProductViewModel
                    val changed3 = composer.changedInstance(viewModel)
                    var actionKey = composer.rememberedValue()
                    // ViewModelAction with 26 is rebuilt only for a different ProductViewModel
                    // instance or an empty slot.
                    if (changed3 || actionKey === ComposerSentinels.empty) {
                        actionKey = ViewModelAction(viewModel, 26)
                        composer.updateRememberedValue(actionKey)
                    }
                    val enforceCallback = actionKey as () -> Unit
                    composer.endReplaceGroup()
                    MessageComposables.content(enforceCallback, extra as SharedState, composer, 0)
                }
                return Unit
            }
            // Kind 11 has no skip check and runs on every call. payload must be a HomeViewModel
            // and extra a Context.
            11 -> {
                val scope = scopeArg as AnimatedScope
                val composer = composerArg as Composer
                val fillMod = c_2.c(ModifierRoot.instance, 1.0f)
                val model = payload as HomeViewModel
                composer.startReplaceGroup(821097760)
                val reviews = model.reviews
                // The key is the ReviewStore returned by model.reviews, not the model itself, so a
                // new store rebuilds this callback even when the model is the same.
                val changed = composer.changedInstance(reviews)
                var setInAppReviewViewed = composer.rememberedValue()
                val empty = ComposerSentinels.empty
                if (changed || setInAppReviewViewed === empty) {
                    setInAppReviewViewed = ReviewAction(0, reviews, ReviewStore::class.java, "setInAppReviewAsViewed", "setInAppReviewAsViewed()V", 0, 0)
                    composer.updateRememberedValue(setInAppReviewViewed)
                }
                val setViewedCallback = setInAppReviewViewed as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(821100922)
                val changed2 = composer.changedInstance(model)
                val context = extra as Context
                // This callback is rebuilt when either the model or the context instance changes.
                // PairAction 17 holds both of them.
                val changed3 = changed2 or composer.changedInstance(context)
                var showReview = composer.rememberedValue()
                if (changed3 || showReview === empty) {
                    showReview = PairAction(17, model, context)
                    composer.updateRememberedValue(showReview)
                }
                val showReviewCallback = showReview as () -> Unit
                composer.endReplaceGroup()
                UiKit.reviewPrompt(fillMod, setViewedCallback, showReviewCallback, composer, 6)
                return Unit
            }
            // Kind 12: payload must be a SheetModel and extra a one-argument callback.
            12 -> {
                val scope = scopeArg as ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1739191807)
                    val onDismissSheet = extra as (Any?) -> Unit
                    val changed2 = composer.changed(onDismissSheet)
                    var dismissAction = composer.rememberedValue()
                    if (changed2 || dismissAction === ComposerSentinels.empty) {
                        // The no-argument callback stored here is built from the one-argument
                        // extra with 4. It is recreated only when that function object changes.
                        dismissAction = CallbackAction(4, onDismissSheet)
                        composer.updateRememberedValue(dismissAction)
                    }
                    val closeCallback = dismissAction as () -> Unit
                    composer.endReplaceGroup()
                    BannerComposables.sheet(payload as SheetModel, closeCallback, composer, 0)
                }
                return Unit
            }
            // Kind 14: payload must be a TitledBlock. When the title is non-null, payload must
            // also be a LinkedBlock, or the later cast throws.
            14 -> {
                val scope = scopeArg as ItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val block = payload
                    val title = (block as TitledBlock).title
                    // The whole title branch sits in one replace group, so a title appearing or
                    // disappearing replaces this content instead of shifting the slots that
                    // follow.
                    composer.startReplaceGroup(1000147365)
                    val contentMod = ModifierRoot.instance
                    // shown is Unit when the title row is emitted and null otherwise, and it alone
                    // decides whether the spacer below appears.
                    val shown: Unit? = if (title == null) {
                        null
                    } else {
                        val textStack = androidx.compose.foundation.layout.a_2.h(contentMod, 16f)
                        val columnBox = RowLayout.rowMeasurePolicy(Arrangements.rowArrangement, Alignments.rowAlignment, composer, 54)
                        val k = composer.compoundKeyHash
                        val compositionLocalMap = composer.currentCompositionLocalMap
                        val columnMod = Modifiers.materialize(composer, textStack)
                        val factory = NodeSetters.factory
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Updaters.set(composer, columnBox, NodeSetters.setMeasurePolicy)
                        Updaters.set(composer, compositionLocalMap, NodeSetters.setLocals)
                        val setParams = NodeSetters.setKeyHash
                        if (composer.inserting || composer.rememberedValue() != k) {
                            ComposeUpdater.updateKeyHash(k, composer, k, setParams)
                        }
                        Updaters.set(composer, columnMod, NodeSetters.setModifier)
                        val typographyKey = TypographyLocal.typographyKey
                        // Copies the typography title style, applying FontWeights.titleWeight and
                        // em(-0.03).
                        val headlineStyle = TextStyle2.copy((composer.consume(typographyKey) as AppTypography).title, 0L, 0L, FontWeights.titleWeight, null, GroupComposables.em(-0.03), null, 0, 0L, null, null, 16777083)
                        val colorsKey = ColorsLocal.colorsKey
                        composer.consume(colorsKey) as AppColors
                        TextComposables.Text(title, null, AppColors.primaryText, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, headlineStyle, composer, 0, 3120, 55290)
                        val link = (block as LinkedBlock).link()
                        // This group is opened whether or not a link exists, so the slot layout is
                        // the same in both cases.
                        composer.startReplaceGroup(438477938)
                        if (link != null) {
                            composer.startReplaceGroup(651554214)
                            val onLinkClick = extra as (Any?) -> Unit
                            // The link action is rebuilt when either the click handler or the link
                            // changes. PairAction 22 holds both of them.
                            val linkChanged = composer.changed(onLinkClick) or composer.changed(link)
                            var detailReportAction = composer.rememberedValue()
                            if (linkChanged || detailReportAction === ComposerSentinels.empty) {
                                detailReportAction = PairAction(22, onLinkClick, link)
                                composer.updateRememberedValue(detailReportAction)
                            }
                            val detailReport = detailReportAction as () -> Unit
                            composer.endReplaceGroup()
                            // Only the link text receives the clickable modifier; the title text
                            // is given a null modifier.
                            val linkBox = Widgets.clickable(1, composer, contentMod, detailReport, false)
                            val linkText = UiKit.string(2131820938, composer)
                            val linkStyle = (composer.consume(typographyKey) as AppTypography).linkStyle
                            composer.consume(colorsKey) as AppColors
                            TextComposables.Text(linkText, linkBox, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle, composer, 0, 0, 65528)
                        }
                        composer.endReplaceGroup()
                        composer.endNode()
                        Unit
                    }
                    composer.endReplaceGroup()
                    // Without a title only a spacer is shown
                    if (shown == null) {
                        SpacerComposables.spacer(composer, c_2.d(contentMod, 8f))
                    }
                }
                return Unit
            }
            else -> {
                val state = scopeArg as AnimatedScope
                val composer = composerArg as Composer
                PanelComposables.panel(null, payload as PanelModel, extra as () -> Unit, composer, 0)
                return Unit
            }
        }
    }
}
