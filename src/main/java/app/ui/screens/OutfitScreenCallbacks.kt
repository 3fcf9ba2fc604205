/*
 * Builds one of two behaviours as a one-argument function chosen by kind. Kind 0 fills a lazy grid
 * scope in this order: a promo item, a daily tips item, then one item per look in the paged list.
 * The navigator from host is shared by the promo and look items. Any other kind wraps the picker,
 * state holder, photo controller and tracker in an ActivityResultObserver, attaches it to the
 * lifecycle owner in host and returns a disposable. The five Any fields hold different types per
 * kind, so the creator must fill them with the types the chosen branch casts to.
 */
package app.ui.screens

import account.AccountState
import analytics.AnalyticsTracker
import analytics.events.NavigationEvent
import analytics.events.UiEvent
import androidx.lifecycle.w_2
import app.callbacks.ActionSheetState
import app.callbacks.HolderCallback
import app.gallery.flow.ActivityResultObserver
import app.sheets.SheetFunctions
import app.ui.compose.ItemContent
import M0.b_2 as ComposableFunction
import effects.ObserverDisposable
import app.backpress.ActivityLauncher
import lazygrid.GridScope
import logging.Logger
import looks.LookAction
import navigator.Navigator
import paging.PagedItems
import paging.itemCount
import pagingkeys.ItemKeyFunction
import photos.PhotoController
import pickers.PickerController
import runtime.StateHolder
import sheetresult.SelectedResult
import sheetresult.SheetResult
import threads.MainThread
import uimodifier.BaseModifier
import uimodifier.UiModifier

/**
 * The kind decides what each Any field holds and what p1 must be. Kind 0 builds grid items, 1
 * handles action sheet results, and any other value registers a lifecycle observer.
 *
 * The action sheet's listener (kind 1, with its constructor) moved unchanged to
 * AppOutfitScreenCallbacks.kt, under the class's own name; the kinds here wait for names no file holds.
 */
class LibraryOutfitScreenCallbacks : Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke: 0 builds the grid, and every other value, not just 1, takes
     * the observer branch.
     */
    @JvmField val kind: Int
    @JvmField val holder: Any
    @JvmField val data: Any
    @JvmField val settings: Any
    @JvmField val host: Any
    @JvmField val action: Any

    /**
     * The parameter order differs from the field declaration order, so callers must follow this
     * signature, not the field list.
     */
    constructor(host: Any, data: Any, settings: Any, holder: Any, action: Any, kind: Int) {
        this.kind = kind
        this.host = host
        this.data = data
        this.settings = settings
        this.holder = holder
        this.action = action
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // p1 is the LazyVerticalGrid scope
                val scope = p1 as GridScope
                // Built once and shared by the promo and tips items, so both get the same layout.
                val modifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.c(BaseModifier, 1.0f),
                    0.0f, 0.0f, 0.0f, 12.0f, 7,
                )
                val navigator = host as Navigator

                // Outfit Promo
                val promoSpan = NavigationSetup(8)
                val promoContent = ComposeContentLambda(2, modifier, navigator)
                scope.item(
                    "outfit_promo_key",
                    promoSpan,
                    "outfit_promo_type",
                    ComposableFunction(promoContent, true, 983388612),
                )

                // Daily Outfit Tips
                val tipsSpan = NavigationSetup(3)
                val tipsContent = ItemContent(modifier, 0)
                scope.item(
                    "daily_outfit_tips",
                    tipsSpan,
                    "daily_outfit_type",
                    ComposableFunction(tipsContent, true, -1290656838),
                )

                // Looks
                val userLooks = data as PagedItems
                // The count is read once, when this function runs, and that number is passed as
                // the grid's item count.
                val count = userLooks.itemCount()
                val lookKey = NavigationSetup(0)
                val key = ItemKeyFunction(27, lookKey, userLooks)
                val contentType = ActionDispatcher(userLooks, 0)
                // These casts throw ClassCastException if the fields were filled for another kind.
                val sheetState = holder as ActionSheetState
                val onAction = action as Function1<*, *>
                val itemModifier = settings as UiModifier
                val content = LookItemContent(userLooks, itemModifier, sheetState, onAction, navigator, 0)
                GridScope.items(
                    scope,
                    count,
                    key,
                    null,
                    contentType,
                    ComposableFunction(content, true, -1649201206),
                    4,
                )
                return Unit
            }
            else -> {
                // p1 is the DisposableEffect scope; the observer is removed by the returned disposer
                val observer = ActivityResultObserver(
                    data as PickerController,
                    settings as StateHolder,
                    holder as PhotoController,
                    action as AnalyticsTracker,
                    0,
                )
                val lifecycleOwner = host as w_2
                // The observer is registered before the disposable is returned, so it is active as
                // soon as the effect runs.
                lifecycleOwner.lifecycle.addObserver(observer)
                return ObserverDisposable(2, lifecycleOwner, observer)
            }
        }
    }
}
