@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.screens

import actions.ActionHandler
import android.content.Context
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import billing.SubscriptionRepository
import calendar.CalendarState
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
import models.MediaItem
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
class ComposeContentLambda : sf.d_2 {
    /**
     * Values 0 to 5 pick a body. Any other value, negative ones included, runs the horizontal
     * pager body in the else branch.
     */
    val kind: Int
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
        // This constructor is for the selectable grid item. Settings goes into fifth and
        // onSelectionChanged into fourth, which matches the casts in kind 3.
        kind = 3
        first = items
        second = selectedItems
        third = selectionController
        fifth = settings
        fourth = onSelectionChanged
    }

    /**
     * Arguments go in the order first, third, second. Callers must pass them in this order, not in
     * field order.
     */
    constructor(first: Any?, third: Any?, second: Any?, fifth: Any?, fourth: gf.g_2?, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
        this.fifth = fifth
        this.fourth = fourth
    }

    /**
     * Same fields as the other generic constructor, but in declaration order. In both constructors
     * kind is the last argument.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * For each kind, arg holds the item index, the page or a visibility flag, and changedArg holds
     * change bits. A cached lambda is rebuilt only when one of its captured inputs changed or its
     * slot still holds emptyMarker.
     */
    override fun i(receiver: Any?, arg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val emptyMarker = E0.k_2.a
        when (kind) {
            0 -> {
                // Lazy grid item with an animated placement
                val itemScope = receiver as q0.j_2
                val index = (arg as Number).toInt()
                val composer = composerArg as E0.o_2
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                // Bits 0x06 describe itemScope and bits 0x30 describe index. They are filled in
                // here only when the caller left them at zero.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.f(itemScope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                // The mask 0x93 keeps bits 1, 2, 16 and 128. A result of 146 (128+16+2) means bit
                // 1 is clear, bit 128 is set and both inputs are unchanged. Only in that case, and
                // only with z() true, does M() run in place of the body.
                if ((dirty and 0x93) == 146 && composer.z()) {
                    composer.M()
                } else {
                    // When the item at index is null, nothing is drawn.
                    val item = Kc.i_2.D(first as M2.c_2<*>?, index) as FeedItem?
                    if (item != null) {
                        i0.u0_2.a
                        val threshold = Kc.k_2.j(1, 1)
                        val placementSpec = i0.e_2.q(400.0f, K1.h_2(threshold), 1)
                        val element = LazyLayoutAnimateItemElement(placementSpec)
                        val itemModifier = (second as Q0.o_2).y(element)
                        composer.S(-976704569)
                        val onItemClick = fourth as Function1<*, *>?
                        val clickChanged = composer.f(onItemClick)
                        val actions = third as ItemActions?
                        val actionsChanged = clickChanged or composer.f(actions)
                        val settings = fifth as DisplaySettings?
                        val invalid = actionsChanged or composer.f(settings) or ((dirty and 0x70) == 32)
                        var onClick = composer.I()
                        if (invalid || onClick === emptyMarker) {
                            onClick = ItemClickLambda(onItemClick, actions, settings, index)
                            composer.c0(onClick)
                        }
                        val clickHandler = onClick as Function1<*, *>?
                        composer.q(false)
                        FeedComposables.FeedItemCard(itemModifier, item, actions, clickHandler, composer, 0)
                    }
                }
            }
            1 -> {
                // Vertical pager page showing an image
                val page = (arg as Number).toInt()
                val composer = composerArg as E0.o_2
                val changed = (changedArg as Number).toInt()
                // When getOrNull gives null for this page, nothing is emitted.
                val media = (first as Cf.b_2<*>).getOrNull(page) as MediaItem?
                if (media != null) {
                    composer.S(876950986)
                    val controller = second as PagerController?
                    val controllerChanged = composer.f(controller)
                    // Worked example. If changed&0x70 is 0x30, the XOR gives 0 and d(page) is not
                    // asked. If it is 0, the XOR gives 48, which is over 32, so d(page) decides.
                    // If changed&0x30 is 32, the block is always rebuilt. It is rebuilt because
                    // PageGraphicsLambda captures page.
                    val invalid = (((changed and 0x70) xor 0x30) > 32 && composer.d(page) || (changed and 0x30) == 32) or controllerChanged
                    var graphicsBlock = composer.I()
                    if (invalid || graphicsBlock === emptyMarker) {
                        graphicsBlock = PageGraphicsLambda(controller, page, 1)
                        composer.c0(graphicsBlock)
                    }
                    val graphicsFunction = graphicsBlock as Function1<*, *>?
                    composer.q(false)
                    val layerModifier = androidx.compose.ui.graphics.a_2.a(Q0.l.a, graphicsFunction)
                    composer.S(876963192)
                    val offsetState = third as E0.Z0_2?
                    val offsetChanged = composer.f(offsetState)
                    var offsetBlock = composer.I()
                    // Only offsetState is captured, so a change of page does not rebuild this
                    // block.
                    if (offsetChanged || offsetBlock === emptyMarker) {
                        offsetBlock = PagerOffsetLambda(offsetState, 0)
                        composer.c0(offsetBlock)
                    }
                    val offsetFunction = offsetBlock as Function1<*, *>?
                    composer.q(false)
                    val offsetModifier = androidx.compose.foundation.layout.a_2.f(layerModifier, offsetFunction)
                    val sizeState = fourth as E0.Z0_2
                    // Width and height are each converted with the current density before they
                    // size the image.
                    val width = W0.f_2.d((sizeState.value as W0.f_2).a)
                    val localDensity = q1.f0_2.f
                    val density = composer.k(localDensity) as K1.b_2
                    val widthDp = density.q0(width)
                    val height = W0.f_2.b((sizeState.value as W0.f_2).a)
                    val heightDensity = composer.k(localDensity) as K1.b_2
                    val imageModifier = a.a_2.u(
                        androidx.compose.foundation.layout.c_2.j(offsetModifier, widthDp, heightDensity.q0(height)),
                        v0.g_2.a(((fifth as E0.Z0_2).value as K1.e_2).a)
                    )
                    val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                    h1.c_2.l(
                        u3.q_2.j(a.a_2.N(media.image, context), composer),
                        imageModifier, null, n1.i_2.a, 0.0f, null, composer, 24624, 104
                    )
                }
            }
            2 -> {
                val visible = arg as Boolean
                val composer = composerArg as E0.o_2
                if (visible) {
                    // Each S call in this branch is paired with a q(false) further down. Both
                    // branches must keep their S and q(false) calls balanced.
                    composer.S(1084255290)
                    composer.S(-1073398846)
                    val controller = second as PagerController?
                    val controllerChanged = composer.f(controller)
                    val calendarState = third as CalendarState?
                    val stateChanged = controllerChanged or composer.h(calendarState)
                    val options = fourth as PagerOptions?
                    val invalid = stateChanged or composer.f(options)
                    var onAction = composer.I()
                    if (invalid || onAction === emptyMarker) {
                        onAction = CallbackLambda(controller, calendarState, options, 6)
                        composer.c0(onAction)
                    }
                    val action = onAction as Function0<*>?
                    composer.q(false)
                    StateComposables.LoadedContent(null, first as E0.Z0_2?, action, composer, 0)
                    composer.q(false)
                } else {
                    composer.S(1084875383)
                    StateComposables.PlaceholderContent(null, fifth as Function0<*>?, composer, 0)
                    composer.q(false)
                }
            }
            3 -> {
                // Lazy grid item that can be selected
                val index = (arg as Number).toInt()
                val composer = composerArg as E0.o_2
                val changed = (changedArg as Number).toInt()
                // Only the index bits are filled in here, because the receiver is never read in
                // this kind.
                val dirty = if ((changed and 0x30) == 0) changed or (if (composer.d(index)) 32 else 16) else changed
                // The mask 0x91 is 128+16+1. A result of 144 means bit 1 is clear and index is
                // unchanged.
                if ((dirty and 0x91) == 144 && composer.z()) {
                    composer.M()
                } else {
                    val item = Kc.i_2.D(first as M2.c_2<*>?, index) as OutfitItem?
                    if (item != null) {
                        val cardModifier = androidx.compose.foundation.layout.c_2.d(Q0.l.a, 230)
                        val selectedItems = second as O0.q_2<*>
                        // This is a linear scan using isSameAs rather than equality. An empty
                        // selection gives false.
                        val selected = selectedItems.any { (it as OutfitItem).isSameAs(item) }
                        composer.S(-1119193057)
                        val controller = third as SelectionController?
                        val listChanged = composer.h(controller) or composer.f(selectedItems)
                        val settings = fifth as OutfitListConfig?
                        val settingsChanged = listChanged or composer.f(settings)
                        val onSelectionChanged = fourth as Function1<*, *>?
                        val invalid = settingsChanged or composer.f(onSelectionChanged)
                        var onChange = composer.I()
                        if (invalid || onChange === emptyMarker) {
                            onChange = SelectionChangeLambda(controller, selectedItems, onSelectionChanged, settings)
                            composer.c0(onChange)
                        }
                        val changeHandler = onChange as Function2<*, *, *>?
                        composer.q(false)
                        OutfitComposables.SelectableOutfitCard(cardModifier, selected, item, selectedItems, controller, changeHandler, composer, 6)
                    }
                }
            }
            4 -> {
                val visible = arg as Boolean
                val composer = composerArg as E0.o_2
                val dialogState = fifth as E0.c0_2?
                val navigator = first as Navigator
                // Both branches need first to be a non-null Navigator. The cast throws otherwise.
                if (visible) {
                    composer.S(1997138533)
                    composer.S(1588446902)
                    val navigatorChanged = composer.f(navigator)
                    var onBack = composer.I()
                    if (navigatorChanged || onBack === emptyMarker) {
                        onBack = NavigateLambda(navigator, 1)
                        composer.c0(onBack)
                    }
                    val backAction = onBack as Function0<*>?
                    var onDismiss = A0.m_2.b(composer, false, 1588450915)
                    // There is no change check here. The first StateToggleLambda stays in this
                    // slot even if dialogState changes later.
                    if (onDismiss === emptyMarker) {
                        onDismiss = StateToggleLambda(dialogState, 7)
                        composer.c0(onDismiss)
                    }
                    val dismissAction = onDismiss as Function0<*>?
                    composer.q(false)
                    ErrorComposables.ErrorContent(null, backAction, dismissAction, composer, 384)
                    composer.q(false)
                } else {
                    composer.S(1997444689)
                    val viewModel = second as DetailsViewModel
                    val title = E0.d_2.w(viewModel.titleFlow, composer, 0).value as String?
                    val content = E0.d_2.w(viewModel.contentFlow, composer, 0).value as ContentModel?
                    composer.S(1588461104)
                    val navigatorChanged = composer.f(navigator)
                    var onBack = composer.I()
                    if (navigatorChanged || onBack === emptyMarker) {
                        // Unlike the visible branch, back here is bound directly to goBack.
                        onBack = navigator::goBack
                        composer.c0(onBack)
                    }
                    composer.q(false)
                    val backAction = onBack as Function0<*>?
                    composer.S(1588463322)
                    val viewModelChanged = composer.h(viewModel)
                    val itemId = third as String?
                    val detailsInvalid = viewModelChanged or composer.f(itemId)
                    var detailsBlock = composer.I()
                    if (detailsInvalid || detailsBlock === emptyMarker) {
                        detailsBlock = DetailsActionLambda(2, viewModel, itemId)
                        composer.c0(detailsBlock)
                    }
                    val detailsAction = detailsBlock as Function0<*>?
                    composer.q(false)
                    composer.S(1588465805)
                    val actionHandler = fourth as ActionHandler?
                    val handlerInvalid = composer.h(actionHandler) or composer.f(navigator) or composer.f(itemId)
                    var handlerBlock = composer.I()
                    if (handlerInvalid || handlerBlock === emptyMarker) {
                        handlerBlock = CallbackLambda(actionHandler, navigator, itemId, 12)
                        composer.c0(handlerBlock)
                    }
                    val handlerAction = handlerBlock as Function0<*>?
                    var onDismiss = A0.m_2.b(composer, false, 1588475702)
                    if (onDismiss === emptyMarker) {
                        onDismiss = StateToggleLambda(dialogState, 8)
                        composer.c0(onDismiss)
                    }
                    val dismissAction = onDismiss as Function0<*>?
                    composer.q(false)
                    DetailsComposables.DetailsScreen(title, content, backAction, detailsAction, handlerAction, dismissAction, composer, 196608)
                    composer.q(false)
                }
            }
            5 -> {
                val subscriptions = arg as Cf.b_2<*>
                val composer = composerArg as E0.o_2
                val changed = (changedArg as Number).toInt()
                // Nothing is drawn while the value in first is true.
                if (!((first as E0.c0_2).value as Boolean)) {
                    composer.S(-263010946)
                    val repository = third as SubscriptionRepository?
                    val repositoryChanged = composer.h(repository)
                    val subscriptionsBits = (changed and 0x70) xor 0x30
                    // Worked example, same as the pager page. A value of 48 (bits 0x70 at zero)
                    // asks f(subscriptions). Bits equal to 32 rebuild directly.
                    val invalid = repositoryChanged or (subscriptionsBits > 32 && composer.f(subscriptions) || (changed and 0x30) == 32)
                    var loadEffect = composer.I()
                    if (invalid || loadEffect === emptyMarker) {
                        loadEffect = LoadSubscriptionsEffect(repository, subscriptions, null)
                        composer.c0(loadEffect)
                    }
                    val effect = loadEffect as Function2<*, *, *>?
                    composer.q(false)
                    E0.d_2.f(composer, Unit, effect)
                    val arrangement = o0.l.g(16)
                    composer.S(-263000930)
                    // This uses the same bits as above, so the load effect and the list agree on
                    // whether subscriptions changed.
                    val subscriptionsChanged = subscriptionsBits > 32 && composer.f(subscriptions) || (changed and 0x30) == 32
                    val dialogState = fifth as E0.c0_2?
                    val stateChanged = composer.f(dialogState) or subscriptionsChanged
                    val onSelect = fourth as Function1<*, *>?
                    val contentInvalid = stateChanged or composer.f(onSelect)
                    var listBlock = composer.I()
                    if (contentInvalid || listBlock === emptyMarker) {
                        listBlock = SubscriptionListContent(subscriptions, dialogState, onSelect, 5)
                        composer.c0(listBlock)
                    }
                    val listContent = listBlock as Function1<*, *>?
                    composer.q(false)
                    ng.f_2.e(second as Q0.o_2?, null, null, false, arrangement, null, null, false, listContent, composer, 12607488, 110)
                }
            }
            else -> {
                // Horizontal pager page
                val page = (arg as Number).toInt()
                val composer = composerArg as E0.o_2
                val lookPage = (first as Cf.b_2<*>).getOrNull(page) as LookPage?
                if (lookPage != null) {
                    val fillModifier = androidx.compose.foundation.layout.c_2.c
                    // Fourth is invoked on every composition to fetch the current CalendarState.
                    val looksController = ((fourth as Function0<*>).invoke() as CalendarState).looksController
                    composer.S(-2146644935)
                    val controllerChanged = composer.h(looksController)
                    var onRetry = composer.I()
                    // The retry reference is rebuilt only when looksController is a different
                    // instance.
                    if (controllerChanged || onRetry === emptyMarker) {
                        onRetry = looksController::retryCreationOutfitLooks
                        composer.c0(onRetry)
                    }
                    composer.q(false)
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
