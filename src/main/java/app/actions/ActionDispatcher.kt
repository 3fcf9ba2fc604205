/*
 * Turns one integer selector plus two captured values into a deferred UI action, so a single class
 * can stand in for many small callbacks. Calling invoke picks a branch by kind, casts the two
 * captured values to the types that branch expects, and then either performs side effects such as
 * analytics, coroutine launches, navigation or state writes, or computes a value. Most branches
 * return Unit, but some return a Boolean, an IntOffset or a tip model, so callers must know which
 * kind they built. The class keeps no state of its own beyond the three constructor values.
 */
package app.actions

import analytics.AnalyticsTracker
import analytics.events.AppEvent
import analytics.events.NavigationEvent
import analytics.events.UiEvent
import android.content.Context
import android.widget.Toast
import app.analytics2.ShareOutfitReviewClick
import app.animation.FloatProvider
import app.billing.BillingClientWrapper
import com.android.billingclient.api.Purchase
import app.categories.CategoriesViewModel
import app.collections.ItemList
import coroutines.CoroutineLauncher
import app.data.ViewModelHelper
import app.data.sql.SqlUtils
import app.dialog.DialogHost
import app.events.SwipeEvent
import app.feedback.FeedbackHelper
import app.gallery.UpdateQueue
import app.generate.SegmentationPresetUiModel
import app.generation.GenerationState
import app.generation.nav.UserGenerateDestination
import app.geometry.PackedValue
import app.helpers.AppHelpers
import app.imagesource.RemoteImageSource
import app.items.SelectionState
import app.items.data.ItemsContainer
import app.looks.LookConverters
import app.looks.LookPagingSource
import app.looks.tips.OutfitLooksRepository
import app.model2.CustomPrompt
import app.model2.ParcelItem
import app.model2.PostPrompt
import app.model2.TrendPrompt
import app.navigation.back.BackNavigator
import app.navigation.look.LookNavigationHelper
import app.navigation4.NavigationHelper
import app.callbacks.OutfitScreenState
import app.outfit3.ForceDeleteOutfitLookJob
import app.parcelable.EditCategoriesSheetResult
import app.parcelable.ShareArgsHolder
import app.parcelable.ShareResult
import app.parcelable.UserLookArgs
import app.scope.ItemFilter
import app.screen2.ScreenLayoutState
import app.screen2.TransitionHolder
import app.screen2.TransitionState
import app.share.ShareViewModel
import alroza.AlroZaDestination
import app.signin.ResetSignInEnabled
import app.signin.SignInViewModel
import app.signin.SwitchLambda
import runtime.BooleanState
import androidx.compose.runtime.MutableState
import app.state.SelectionHandler
import app.store.StoreLauncher
import app.flow2.PurchaseUpdateLambda
import app.tasks.CoroutineHelpers
import app.text.TextFieldValue
import app.tips.TipsAction
import app.tryon2.TryOnDispatcher
import app.ui.DispatchingFunction0
import app.ui.common.isCardsCollapsed
import app.ui.common.lerpPackedFloats
import app.ui.compose3.BoundaryFinder
import app.ui.helpers.UiHelpers
import app.auth.jwk.AsyncImageComposables
import app.ui3.TransitionCollector
import androidx.compose.ui.unit.IntOffset
import app.analytics.flush.AppUtils
import app.util.QueryUtils
import app.analytics.flush.packIntPair
import app.analytics.flush.toImmutableList
import viewer.ViewerState
import app.viewer.Visibility
import app.viewer.VisibilityState
import fashion.ui.model.CategoryUiModel
import fashion.ui.model.StylingTipsUiModel
import fashion.ui.model.UserLookUiModel
import kotlin.NoWhenBranchMatchedException
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * No-argument action whose behaviour is selected by [kind], using the two captured values.
 */
class LibraryActionDispatcher(val kind: Int, val first: Any?, val second: Any?) : Function0<Any?> {
    /**
     * The return type depends on kind: 15 gives a Boolean, 20 an IntOffset, 22 a nullable
     * StylingTipsUiModel, and every other listed kind gives Unit. A kind with no branch throws
     * NoWhenBranchMatchedException, and a captured value of the wrong type fails with a
     * ClassCastException at its cast.
     */
    override fun invoke(): Any? {
        when (this.kind) {
            2 -> {
                val viewModel = this.first as BillingClientWrapper
                val sub = viewModel.bundlesUpdater
                val purchase = this.second as Purchase
                // The purchase update runs in the updater's own updateContext rather than in the
                // caller's scope.
                val scope = sub.updateContext
                val action = PurchaseUpdateLambda(purchase, sub, null)
                CoroutineHelpers.launchWith(sub, scope, action)
                return Unit
            }

            6 -> {
                val value = this.first as OutfitScreenState
                // The adding-outfit state is set before the share-sheet analytics event is
                // tracked.
                AppHelpers.setAddingOutfitState(value)
                val analytics = UiEvent.OPEN_SHARE_OUTFIT_LOOK_SHEET
                (this.second as AnalyticsTracker).track(analytics)
                return Unit
            }

            10 -> {
                UiHelpers.handleDeeplink(
                    this.first as SwipeEvent?,
                    this.second as Context?
                )
                return Unit
            }

            11 -> {
                // The swipe payload is passed as text into the feedback email, and the navigation
                // event is tracked only after that call returns.
                FeedbackHelper.sendFeedbackEmail((this.first as SwipeEvent).payload.asText())
                val analytics = NavigationEvent.OPEN_GIVE_FEEDBACK
                (this.second as AnalyticsTracker).track(analytics)
                return Unit
            }

            12 -> {
                val host = this.second as DialogHost?
                val action = ResetSignInEnabled(host, null)
                CoroutineLauncher.launchDefault(
                    this.first as ItemFilter?,
                    null,
                    null,
                    action,
                    3
                )
                return Unit
            }

            13 -> {
                // first is a provider, so the view model is only fetched when this action runs,
                // not when the dispatcher is built.
                val vm = (this.first as Function0<SignInViewModel>).invoke()
                val helper = this.second as ViewModelHelper?
                val action =
                    DispatchingFunction0(helper, 8)
                // The sign-in attempt is logged before the follow-up action runs, so the log entry
                // comes first even if that action fails.
                vm.eventLogger.log(AppEvent.TRY_TO_SIGN_IN, SwitchLambda(0))
                action.invoke()
                return Unit
            }

            14 -> {
                val vm = (this.first as Function0<SignInViewModel>).invoke()
                val callback =
                    this.second as Function0<*>?
                val action = TryOnDispatcher(20, callback)
                // Same order as kind 13, but the follow-up is a TryOnDispatcher wrapping the
                // nullable callback instead of a view-model helper action.
                vm.eventLogger.log(AppEvent.TRY_TO_SIGN_IN, SwitchLambda(0))
                action.invoke()
                return Unit
            }

            15 -> {
                // Decides whether the tips prompt should show. Every check must pass: cards
                // collapsed, a look present and ready, its newMarker set, tips not yet seen, and
                // the footer equal to SHOW_TIPS. Any failed check returns false early.
                val outState =
                    this.first as ScreenLayoutState?
                if (!isCardsCollapsed(outState)) {
                    return false
                }
                val lookState = this.second as BooleanState
                val lookValue = lookState.value as UserLookUiModel?
                if (lookValue == null || !AsyncImageComposables.isReady(lookValue)) {
                    return false
                }
                // The state value is read again for each check instead of reusing lookValue.
                val markedLook = lookState.value as UserLookUiModel?
                if (markedLook == null || !markedLook.newMarker) {
                    return false
                }
                val currentLook = lookState.value as UserLookUiModel?
                if (currentLook != null && AsyncImageComposables.hasSeenTips(currentLook)) {
                    return false
                }
                // Reached only after isCardsCollapsed accepted outState; the !! throws if outState
                // is nonetheless null.
                return outState!!.footerState.value == TipsAction.SHOW_TIPS
            }

            16 -> {
                val internal = this.second as TransitionHolder?
                val collector = TransitionCollector(internal, null)
                CoroutineLauncher.launchDefault(
                    this.first as ItemFilter?,
                    null,
                    null,
                    collector,
                    3
                )
                val idle = TransitionState.IDLE
                // The transition state is reset to IDLE right after the collector is handed to the
                // launcher. A null holder throws here, after the launch call.
                internal!!.transitionState.value = idle
                return Unit
            }

            18 -> {
                val vm = this.second as CategoriesViewModel
                // toList copies both collections, so the posted result is a snapshot that later
                // changes to the view model do not alter.
                val first = vm.selected.items.toList()
                val second = vm.selectionStore.items.toList()
                val result =
                    EditCategoriesSheetResult(first, second)
                val sheetResult = this.first as DialogHost?
                AppUtils.postResult(sheetResult, result)
                return Unit
            }

            19 -> {
                // Does nothing when the state holder or its value is null. Otherwise it shows the
                // view unless generation is loading, which is checked by identity with
                // LOADING_GENERATION.
                val state = this.first as BooleanState?
                state ?: return Unit
                val session =
                    state.value as GenerationState?
                session ?: return Unit
                if (session !== GenerationState.LOADING_GENERATION) {
                    val visibilityState = this.second as VisibilityState
                    visibilityState.visibility.value = Visibility.VISIBLE
                }
                return Unit
            }

            20 -> {
                val state =
                    this.first as BooleanState
                val provider = this.second as FloatProvider
                // The packed value is combined with 0L using the provider's current float. The
                // result is then unpacked, truncated toward zero by toInt (for example 12.7
                // becomes 12) and repacked as an integer offset.
                val packed = lerpPackedFloats(
                    (state.value as PackedValue).packed,
                    0L,
                    (provider.current() as Number).toFloat()
                )
                val x = PackedValue.unpackX(packed).toInt()
                val y = PackedValue.unpackY(packed).toInt()
                val combined = packIntPair(x, y)
                return IntOffset(combined)
            }

            21 -> {
                val onResult = this.first as Function1<ItemList?, Any?>
                val source = this.second as ItemList
                val dest =
                    (source as Iterable<StylingTipsUiModel>).map { tip -> tip.image }
                val list = toImmutableList(dest)
                onResult.invoke(list)
                return Unit
            }

            22 -> {
                val sorter = this.second as ViewerState
                val key = sorter.pagerState.currentPage
                val view = this.first as ItemList?
                return (view as List<*>).getOrNull(key) as StylingTipsUiModel?
            }

            23 -> {
                val context = this.first as Context?
                StoreLauncher.openGooglePlayStore(context)
                val analytics = NavigationEvent.OPEN_GOOGLE_PLAY_FROM_REVIEW
                (this.second as AnalyticsTracker).track(analytics)
                return Unit
            }

            25 -> {
                val viewer = this.first as SelectionHandler
                // Moves to the next index and wraps to 0 at the end. For example, index 2 with
                // size 3 gives 3 % 3 = 0. The list must be non-empty, because size 0 makes the
                // modulo throw ArithmeticException.
                val sortIndex = viewer.index() + 1
                val direction = sortIndex % (this.second as ItemList).size
                viewer.setIndex(direction)
                return Unit
            }

            26 -> {
                val queue = this.first as UpdateQueue?
                queue!!.flush()
                val cb = this.second as Function0<*>
                cb.invoke()
                return Unit
            }

            27 -> {
                val comp = (this.first as ShareViewModel).inAppReviewSlice
                // The review flow needs an activity, so one is resolved from the context before
                // launching it with the share-outfit click marker.
                val activity = BoundaryFinder.findActivity(this.second as Context?)
                comp.launchReview(activity, ShareOutfitReviewClick)
                return Unit
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
