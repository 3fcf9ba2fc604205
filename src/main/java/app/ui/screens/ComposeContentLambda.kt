/*
 * Renders one of several screen pieces, picked by an integer kind: an animated feed grid item, a
 * vertical pager image page, a loaded-or-placeholder state, a selectable outfit grid item, a
 * subscription list, or a horizontal look page. The five stored values, first to fifth, carry
 * whatever each kind needs and are cast back on every call, so the constructor used must put them
 * where that kind reads them. Each branch caches its callbacks in the composer inside a start/end
 * replace group pair. A callback is rebuilt only when one of its inputs reports a change or
 * nothing was remembered yet.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.screens

import app.tryon.ActionHandler
import android.content.Context
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement
import q1.AndroidCompositionLocals_androidKt
import billing.SubscriptionRepository
import app.ui.calendar.CalendarState
import callbacks.CallbackLambda
import callbacks.StateToggleLambda
import content.ContentModel
import detailactions.DetailsActionLambda
import details.DetailsViewModel
import detailsui.DetailsComposables
import display.DisplaySettings
import errorui.ErrorComposables
import feedui.FeedComposables
import looks.ItemActions
import media.LookImages
import models.FeedItem
import models.LookPage
import app.media.MediaItem
import navigation.Navigator
import outfits.OutfitItem
import outfits.OutfitListConfig
import outfitui.OutfitComposables
import pager.PagerOffsetLambda
import pagertransform.PageGraphicsLambda
import paywall.SubscriptionListContent
import picking.SelectionController
import routes.NavigateLambda
import selection.SelectionChangeLambda
import stateui.StateComposables
import subscriptions.LoadSubscriptionsEffect
import viewer.PagerController
import viewer.PagerOptions

// Several composable lambdas share this class; [kind] selects which body runs.
class LibraryComposeContentLambda : sf.d_2 {
    /**
     * Chooses the branch in i: 0, 1, 2, 3 and 5 have their own bodies, and any other value falls
     * through to the horizontal pager page.
     */
    val kind: Int
    /**
     * Meaning depends on kind: the item list for kinds 0 and 3, the media list for kind 1, the
     * state given to LoadedContent for kind 2, a state whose true value hides everything for kind
     * 5, and the page list otherwise.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fifth: Any?
    val fourth: Any?

    constructor(
        items: M2.c_2<*>?,
        selectedItems: O0.q_2<*>?,
        selectionController: SelectionController?,
        settings: OutfitListConfig?,
        onSelectionChanged: Function1<*, *>?,
    ) {
        // Only this constructor fixes kind to 3, and it stores onSelectionChanged in fourth and
        // settings in fifth, matching the casts in branch 3.
        kind = 3
        first = items
        second = selectedItems
        third = selectionController
        fifth = settings
        fourth = onSelectionChanged
    }

    /**
     * Parameters come in the order first, third, second, fifth, fourth, so positional callers must
     * follow that order rather than the field numbering.
     */
    constructor(first: Any?, third: Any?, second: Any?, fifth: Any?, fourth: gf.g_2?, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
        this.fifth = fifth
        this.fourth = fourth
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Arguments arrive untyped and are cast per branch. Only kind 0 uses receiver. arg is an
     * index, a Boolean for kind 2 or a subscription list for kind 5, and changedArg carries change
     * bits where a branch reads them.
     */
    override fun i(receiver: Any?, arg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Compared by identity with each remembered value; a match means nothing was cached yet,
        // so the branch builds and stores a new callback.
        val emptyMarker = E0.k_2.a
        when (kind) {
            0 -> {
                // Lazy grid item with an animated placement
                val itemScope = receiver as q0.j_2
                val index = (arg as Number).toInt()
                val composer = composerArg as E0.o_2
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                // When the caller left bits 0x6 at zero, the composer is asked about itemScope and
                // 4 (changed) or 2 (unchanged) is merged in; bits 0x30 do the same for index with
                // 32 or 16.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // 0x93 keeps bits 128, 16, 2 and 1. For example, changed=128 with scope and index
                // unchanged gives dirty 146, which matches, so a skipping composer reuses the
                // previous output.
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // When the lookup for this index yields null, the slot renders nothing.
                    val item = Kc.i_2.D(first as M2.c_2<*>?, index) as FeedItem?
                    if (item != null) {
                        i0.u0_2.a
                        val threshold = Kc.k_2.j(1, 1)
                        val placementSpec = i0.e_2.q(400.0f, K1.h_2(threshold), 1)
                        val element = LazyLayoutAnimateItemElement(placementSpec)
                        val itemModifier = (second as Q0.o_2).then(element)
                        composer.startReplaceGroup(-976704569)
                        val onItemClick = fourth as Function1<*, *>?
                        val clickChanged = composer.changed(onItemClick)
                        val actions = third as ItemActions?
                        val actionsChanged = clickChanged or composer.changed(actions)
                        val settings = fifth as DisplaySettings?
                        val invalid = actionsChanged or composer.changed(settings) or ((dirty and 0x70) == 32)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === emptyMarker) {
                            onClick = ItemClickLambda(onItemClick, actions, settings, index)
                            composer.updateRememberedValue(onClick)
                        }
                        val clickHandler = onClick as Function1<*, *>?
                        composer.endReplaceGroup()
                        FeedComposables.FeedItemCard(itemModifier, item, actions, clickHandler, composer, 0)
                    }
                }
            }
            1 -> {
                // Vertical pager page showing an image
                val page = (arg as Number).toInt()
                val composer = composerArg as E0.o_2
                val changed = (changedArg as Number).toInt()
                // When getOrNull finds no media for this page, nothing is drawn.
                val media = (first as Cf.b_2<*>).getOrNull(page) as MediaItem?
                if (media != null) {
                    composer.startReplaceGroup(876950986)
                    val controller = second as PagerController?
                    val controllerChanged = composer.changed(controller)
                    // Page change is taken from bits 0x30. With changed=0, 0 xor 0x30 gives 48>32,
                    // so the composer is asked. With 0x20 the ==32 test marks it changed. With
                    // 0x30 neither test holds, so only the controller can invalidate the graphics
                    // lambda.
                    val invalid = (((changed and 0x70) xor 0x30) > 32 && composer.changed(page) || (changed and 0x30) == 32) or controllerChanged
                    var graphicsBlock = composer.rememberedValue()
                    if (invalid || graphicsBlock === emptyMarker) {
                        graphicsBlock = PageGraphicsLambda(controller, page, 1)
                        composer.updateRememberedValue(graphicsBlock)
                    }
                    val graphicsFunction = graphicsBlock as Function1<*, *>?
                    composer.endReplaceGroup()
                    // The graphics lambda, rebuilt only when page or controller changes, is
                    // applied first; the offset lambda below is layered onto that modifier.
                    val layerModifier = androidx.compose.ui.graphics.a_2.a(Q0.l.a, graphicsFunction)
                    composer.startReplaceGroup(876963192)
                    val offsetState = third as E0.Z0_2<Any?>?
                    val offsetChanged = composer.changed(offsetState)
                    var offsetBlock = composer.rememberedValue()
                    if (offsetChanged || offsetBlock === emptyMarker) {
                        offsetBlock = PagerOffsetLambda(offsetState, 0)
                        composer.updateRememberedValue(offsetBlock)
                    }
                    val offsetFunction = offsetBlock as Function1<*, *>?
                    composer.endReplaceGroup()
                    val offsetModifier = androidx.compose.foundation.layout.a_2.f(layerModifier, offsetFunction)
                    // fourth and fifth are cast without a null check, so for kind 1 both must be
                    // non-null states. Width and height are both taken from the value held in
                    // fourth.
                    val sizeState = fourth as E0.Z0_2<Any?>
                    val width = W0.f_2.d((sizeState.value as W0.f_2).a)
                    val localDensity = q1.f0_2.f
                    // Each pixel length is turned into dp through the current density; height
                    // reads the same localDensity key a second time.
                    val density = composer.consume(localDensity) as K1.b_2
                    val widthDp = density.run { width.toDp() }.value
                    val height = W0.f_2.b((sizeState.value as W0.f_2).a)
                    val heightDensity = composer.consume(localDensity) as K1.b_2
                    val imageModifier = a.a_2.u(
                        androidx.compose.foundation.layout.c_2.j(offsetModifier, widthDp, heightDensity.run { height.toDp() }.value),
                        v0.g_2.a(((fifth as E0.Z0_2<Any?>).value as K1.e_2).a)
                    )
                    val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                    h1.c_2.l(
                        u3.q_2.j(a.a_2.N(media.image, context), composer),
                        imageModifier, null, n1.i_2.a, 0.0f, null, composer, 24624, 104
                    )
                }
            }
            2 -> {
                val visible = arg as Boolean
                val composer = composerArg as E0.o_2
                // A true arg shows LoadedContent with a cached action, and false shows
                // PlaceholderContent with fifth as its callback. The outer groups have different
                // keys, so flipping arg swaps one group for the other.
                if (visible) {
                    composer.startReplaceGroup(1084255290)
                    composer.startReplaceGroup(-1073398846)
                    val controller = second as PagerController?
                    val controllerChanged = composer.changed(controller)
                    val calendarState = third as CalendarState?
                    val stateChanged = controllerChanged or composer.changedInstance(calendarState)
                    val options = fourth as PagerOptions?
                    val invalid = stateChanged or composer.changed(options)
                    var onAction = composer.rememberedValue()
                    if (invalid || onAction === emptyMarker) {
                        onAction = CallbackLambda(controller, calendarState, options, 6)
                        composer.updateRememberedValue(onAction)
                    }
                    val action = onAction as Function0<*>?
                    composer.endReplaceGroup()
                    StateComposables.LoadedContent(null, first as E0.Z0_2<Any?>?, action, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1084875383)
                    StateComposables.PlaceholderContent(null, fifth as Function0<*>?, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            3 -> {
                // Lazy grid item that can be selected
                val index = (arg as Number).toInt()
                val composer = composerArg as E0.o_2
                val changed = (changedArg as Number).toInt()
                // Only bits 0x30 for index are filled in. For example, changed=128 with index
                // unchanged gives dirty 144, and 144 and 0x91 is 144, so a skipping composer skips
                // the item.
                val dirty = if ((changed and 0x30) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = Kc.i_2.D(first as M2.c_2<*>?, index) as OutfitItem?
                    if (item != null) {
                        val cardModifier = androidx.compose.foundation.layout.c_2.d(Q0.l.a, 230)
                        val selectedItems = second as O0.q_2<*>
                        // Scans every selected entry with isSameAs, so each element of second must
                        // be an OutfitItem or the cast throws. The result is recomputed on each
                        // composition.
                        val selected = selectedItems.any { (it as OutfitItem).isSameAs(item) }
                        composer.startReplaceGroup(-1119193057)
                        val controller = third as SelectionController?
                        val listChanged = composer.changedInstance(controller) or composer.changed(selectedItems)
                        val settings = fifth as OutfitListConfig?
                        val settingsChanged = listChanged or composer.changed(settings)
                        val onSelectionChanged = fourth as Function1<*, *>?
                        val invalid = settingsChanged or composer.changed(onSelectionChanged)
                        var onChange = composer.rememberedValue()
                        if (invalid || onChange === emptyMarker) {
                            onChange = SelectionChangeLambda(controller, selectedItems, onSelectionChanged, settings)
                            composer.updateRememberedValue(onChange)
                        }
                        val changeHandler = onChange as Function2<*, *, *>?
                        composer.endReplaceGroup()
                        OutfitComposables.SelectableOutfitCard(cardModifier, selected, item, selectedItems, controller, changeHandler, composer, 6)
                    }
                }
            }
            5 -> {
                val subscriptions = arg as Cf.b_2<*>
                val composer = composerArg as E0.o_2
                val changed = (changedArg as Number).toInt()
                // Renders nothing while the state in first holds true; first must be non-null and
                // hold a Boolean.
                if (!((first as E0.c0_2<Any?>).value as Boolean)) {
                    composer.startReplaceGroup(-263010946)
                    val repository = third as SubscriptionRepository?
                    val repositoryChanged = composer.changedInstance(repository)
                    // Shared by both invalidation checks: changed=0 gives 48, so the composer is
                    // asked about subscriptions, while changed=0x20 gives 16 and is caught by the
                    // ==32 test instead.
                    val subscriptionsBits = (changed and 0x70) xor 0x30
                    val invalid = repositoryChanged or (subscriptionsBits > 32 && composer.changed(subscriptions) || (changed and 0x30) == 32)
                    var loadEffect = composer.rememberedValue()
                    if (invalid || loadEffect === emptyMarker) {
                        loadEffect = LoadSubscriptionsEffect(repository, subscriptions, null)
                        composer.updateRememberedValue(loadEffect)
                    }
                    val effect = loadEffect as Function2<*, *, *>?
                    composer.endReplaceGroup()
                    // E0.d_2.f receives the constant Unit with the cached effect, so only the
                    // effect object changes when the repository or subscriptions change.
                    E0.d_2.f(composer, Unit, effect)
                    val arrangement = o0.l.g(16)
                    composer.startReplaceGroup(-263000930)
                    val subscriptionsChanged = subscriptionsBits > 32 && composer.changed(subscriptions) || (changed and 0x30) == 32
                    val dialogState = fifth as E0.c0_2<Any?>?
                    val stateChanged = composer.changed(dialogState) or subscriptionsChanged
                    val onSelect = fourth as Function1<*, *>?
                    val contentInvalid = stateChanged or composer.changed(onSelect)
                    var listBlock = composer.rememberedValue()
                    if (contentInvalid || listBlock === emptyMarker) {
                        listBlock = SubscriptionListContent(subscriptions, dialogState, onSelect, 5)
                        composer.updateRememberedValue(listBlock)
                    }
                    val listContent = listBlock as Function1<*, *>?
                    composer.endReplaceGroup()
                    ng.f_2.e(second as Q0.o_2?, null, null, false, arrangement, null, null, false, listContent, composer, 12607488, 110)
                }
            }
            else -> {
                // Horizontal pager page
                val page = (arg as Number).toInt()
                val composer = composerArg as E0.o_2
                // Reached for any kind other than 0, 1, 2, 3 and 5; a null from getOrNull leaves
                // the page empty.
                val lookPage = (first as Cf.b_2<*>).getOrNull(page) as LookPage?
                if (lookPage != null) {
                    val fillModifier = androidx.compose.foundation.layout.c_2.c
                    // fourth is invoked on every composition to fetch the CalendarState, so it
                    // must be non-null and return one.
                    val looksController = ((fourth as Function0<*>).invoke() as CalendarState).looksController
                    composer.startReplaceGroup(-2146644935)
                    val controllerChanged = composer.changedInstance(looksController)
                    var onRetry = composer.rememberedValue()
                    if (controllerChanged || onRetry === emptyMarker) {
                        // The bound reference is cached per looksController instance: a new
                        // controller object yields a new retry action, and the same one reuses it.
                        onRetry = looksController::retryCreationOutfitLooks
                        composer.updateRememberedValue(onRetry)
                    }
                    composer.endReplaceGroup()
                    val retryAction = onRetry as Function1<*, *>?
                    OutfitComposables.LookPageContent(
                        fillModifier, third as ItemActions?, second as LookImages?, fifth as DisplaySettings?,
                        null, lookPage, retryAction, composer, 6
                    )
                }
            }
        }
        return Unit
    }
}
