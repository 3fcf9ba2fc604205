/*
 * Runs one of a fixed set of screen actions on a bound receiver as a no-argument callback, with
 * kind choosing the action. The receiver is held by the function-reference superclass, and each
 * branch casts it to the type that its kind expects before acting. A branch either navigates (to a
 * destination, a sheet or a try-on mode), launches a load block in a view model's scope, flips a
 * StateHolder's visibility, posts a new UiSignal, or cancels or dismisses its receiver. invoke
 * changes none of the object's own fields, so it may run any number of times.
 */
package app.focus

import androidx.lifecycle.viewModelScope
import app.account.ProfileLoadBlock
import app.account.session.ProfileViewModel
import analytics.events.AnalyticsEvent
import analytics.events.UiEvent
import analytics.events.TryOnMode
import app.backhandler.BackDispatcher
import app.callbacks.SheetCallback
import app.category.CategoryEditState
import app.category.CategoryListState
import app.category.FocusableHolder
import app.destinations.SheetDestination
import app.events.LimitDialogState
import app.events.SwipeEvent
import app.loader.ProfileLoader
import app.navigation4.NavigationHelper
import app.options.LoadOptionsBlock
import app.feature.outfit.LoadOptionsCoroutine
import app.outfit.PromoSheetState
import app.outfit.SheetState
import app.account.session.ProfileRefresher
import app.profile.ProfileSheetState
import app.promo.PromoLoadBlock
import promo.PromoViewModel
import alroza.ActionSheetDestination
import alroza.CategoryDestination
import alroza.PromoDestination
import app.sheet.SheetNavigator
import app.signals.UiSignal
import app.state.StateHolder
import app.subscription.SubscriptionLoadBlock
import app.billing.subscription.SubscriptionViewModel
import app.tips.TipsAction
import app.tips.TipsNavigator
import app.toolbar.ProfileToolbarState
import app.analytics.flush.AppUtils
import kotlinx.coroutines.launch

// Bound function reference; kind selects the target invoked on the receiver
class DispatchAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : kotlin.jvm.internal.o_2(arity, flags, owner, receiver, name, signature), Function0<Unit> {
    /**
     * The kind value picks the action and fixes the receiver type. A receiver of another type
     * throws ClassCastException, and any kind above 28 falls through to the subscription load.
     */
    override fun invoke() {
        // There is no branch for 17 or 18, so those kinds, like negative kinds and kinds above 28,
        // reach the else branch and need a SubscriptionViewModel receiver.
        when (kind) {
            0 -> {
                val screen: NavigationHelper = receiver as PromoSheetState
                // Opens the outfit library promo destination. Kinds 12, 14, 22 and 23 make this
                // same call with other destinations and other receiver types.
                NavigationHelper.openDestination(
                    screen,
                    screen.getNavController(),
                    PromoDestination.outfitLibraryPromo,
                    null,
                    14
                )
            }

            1 -> {
                val viewModel = receiver as PromoViewModel
                // Loads run in the view model's own viewModelScope, so they are cancelled when
                // that view model is cleared.
                viewModel.viewModelScope.launch(block = PromoLoadBlock(viewModel, null))
            }

            2 -> {
                val viewModel = receiver as LoadOptionsCoroutine
                viewModel.viewModelScope.launch(block = LoadOptionsBlock(viewModel, null))
            }

            // Kind 3 shows the holder. Kinds 4 and 5 both hide it.
            3 -> (receiver as StateHolder).visible.setValue(true)
            4 -> (receiver as StateHolder).visible.setValue(false)
            5 -> (receiver as StateHolder).visible.setValue(false)
            // Kinds 6, 13, 20 and 24 all pass their receiver and a try-on mode to
            // AppUtils.navigate. Only the receiver type and the mode differ between them.
            6 -> AppUtils.navigate(
                receiver as ProfileRefresher,
                TryOnMode.PROFILE
            )

            // Kinds 7 and 25 show the same default sheet with the same callback value, from a
            // ProfileRefresher and from a LimitDialogState.
            7 -> SheetNavigator.show(
                receiver as ProfileRefresher,
                SheetDestination.defaultSheet,
                SheetCallback(15)
            )

            // Kinds 8, 21 and 26 each cancel their own receiver, and kind 19 cancels a SwipeEvent.
            8 -> (receiver as ProfileRefresher).cancel()
            9 -> {
                val viewModel = receiver as ProfileViewModel
                viewModel.viewModelScope.launch(block = ProfileLoadBlock(viewModel, null))
            }

            // Kinds 10 and 11 assign a newly built UiSignal on every call, to the account state
            // and to its view state.
            10 -> (receiver as ProfileViewModel).accountState.value = UiSignal()
            11 -> (receiver as ProfileViewModel).accountStateView.value = UiSignal()
            12 -> {
                val screen: NavigationHelper = receiver as CategoryListState
                NavigationHelper.openDestination(
                    screen,
                    screen.getNavController(),
                    CategoryDestination.addSheet,
                    null,
                    14
                )
            }

            13 -> AppUtils.navigate(
                receiver as SheetState,
                TryOnMode.OUTFIT_FULLVIEW
            )

            14 -> {
                val screen: NavigationHelper = receiver as CategoryEditState
                // This is the only kind that records an analytics event, and it records it before
                // the sheet is opened.
                screen.getAnalytics().track(AnalyticsEvent.sheetOpened)
                NavigationHelper.openDestination(
                    screen,
                    screen.getNavController(),
                    CategoryDestination.detailSheet,
                    null,
                    14
                )
            }

            // Calls load directly on the receiver instead of launching a block in a scope.
            15 -> (receiver as ProfileLoader).load()
            16 -> TipsNavigator.open(
                receiver as ProfileToolbarState,
                TipsAction.CHOOSE_EMOJI
            )

            19 -> (receiver as SwipeEvent).cancel()
            20 -> AppUtils.navigate(
                receiver as FocusableHolder,
                TryOnMode.OUTFIT_FULLVIEW
            )

            21 -> (receiver as ProfileSheetState).cancel()
            22 -> {
                val screen: NavigationHelper = receiver as SheetState
                NavigationHelper.openDestination(
                    screen,
                    screen.getNavController(),
                    CategoryDestination.addSheet,
                    null,
                    14
                )
            }

            23 -> {
                val screen: NavigationHelper = receiver as SheetState
                NavigationHelper.openDestination(
                    screen,
                    screen.getNavController(),
                    ActionSheetDestination.styleIdeasSubscriptionSheet,
                    null,
                    14
                )
            }

            24 -> AppUtils.navigate(
                receiver as LimitDialogState,
                TryOnMode.LIMIT_DIALOG
            )

            25 -> SheetNavigator.show(
                receiver as LimitDialogState,
                SheetDestination.defaultSheet,
                SheetCallback(15)
            )

            26 -> (receiver as LimitDialogState).cancel()
            // Kinds 27 and 28 both dismiss.
            27 -> (receiver as BackDispatcher).dismiss()
            28 -> (receiver as BackDispatcher).dismiss()
            else -> {
                // Every kind above 28 ends here.
                val viewModel = receiver as SubscriptionViewModel
                // The block is launched in the subscription view model's viewModelScope, so it is
                // cancelled along with that view model.
                viewModel.viewModelScope.launch(block = SubscriptionLoadBlock(viewModel, null))
            }
        }
    }
}
