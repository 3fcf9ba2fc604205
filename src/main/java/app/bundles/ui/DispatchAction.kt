/*
 * Packs many small UI callbacks into one callable object. Each instance stores a numeric kind plus
 * an untyped receiver and argument, and invoke casts both to the types that kind expects. Most
 * kinds forward to a callback, navigator or view model, or launch a coroutine on a given scope.
 * Others compute a value such as an interpolated text style, a flag, a sheet state, a descriptor
 * or a name-to-index map. Callers must pair each kind with matching receiver and argument types,
 * because a mismatch surfaces as a ClassCastException rather than a compile error.
 */
package app.bundles.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.lerp
import androidx.compose.ui.util.lerp
import androidx.lifecycle.viewModelScope
import app.actions.RunAction
import app.analytics.flush.AppUtils
import app.analytics2.MoodOfOutfitTipsReviewClick
import app.auth4.AuthNavigationHandler
import app.blocks.CustomPrompt
import app.blocks.CustomPromptBanner
import app.blocks.FeatureOption
import app.blocks.SimpleGridItem
import app.bundles.BundlesScreenItemUiModel
import categories.DeleteCategoriesAlertArgs
import app.dialog.DialogHost
import app.error.DefaultPolicy
import app.events.TryOnNavigator
import app.generation.sheet.SheetStateResult
import app.generation.viewmodel.GenerationViewModel
import app.items.ItemCache
import app.items.SelectionState
import logging.Logger
import app.look.actions.HandleLook
import app.navigation.host.NavigatorHolder
import app.navigation2.BottomNavigationItem
import app.navigation4.NavigationHelper
import pager.state.PagerItemsState
import pager.state.ScrollPagerToPage
import ui.section.GeneralItem
import ui.section.SubscriptionItem
import app.outfit.observer.LookMarkerObserver
import app.outfit.observer.ReadStateFetcher
import app.outfit.observer.ReadStateRefresher
import app.outfit.observer.StyleTipsLoop
import app.outfit3.Look
import app.outfit3.SetSecondOpinionAsReadAction
import fashion.ui.model.TipsStatus
import app.outfits.LooksViewModel
import app.paywall.IncrementOpenPaywallCount
import app.paywall.PaywallOrigin
import app.promo.PromoBlockAction
import app.promo.PromoState
import app.prompts.OnPromptSelected
import app.readstatus.ReadStatus
import app.sheets.SheetHost
import app.sheets.SheetType
import app.sheets.showSheet
import app.state.LoadedState
import app.tabs.ViewModelAction
import app.theme2.TypographyScale
import tos.check.MarkTosViewedCoroutine
import tos.check.TosCheckViewModel
import app.trends.LoadTrend
import app.trends.TrendViewModel
import app.tryon.ActionHandler
import app.ui.DispatchingFunction0
import app.ui.common.findActivity
import app.ui.swipe.IdleState
import app.ui.swipe.SwipeDismissState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor

// Runs one of several small actions, selected by [kind], on the captured receiver and argument.

class LibraryDispatchAction(
  val kind: Int,
  val receiver: Any?,
  val argument: Any?,
) : () -> Any? {
  /**
   * No branch handles 25, so kind 25 and every number outside 0..28 fall to the final branch,
   * which expects a dialog host and delete-categories args.
   */
  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        (receiver as Function1<BundlesScreenItemUiModel, Unit>).invoke(argument as BundlesScreenItemUiModel)
        return Unit
      }
      1 -> {
        val style: TypographyScale = receiver as TypographyScale
        // The swipe value picks a point between the two styles: 0 gives displayMedium, 1 gives
        // titleLarge and 0.5 a style midway between them.
        return lerp(style.displayMedium, style.titleLarge, ((argument as SwipeDismissState).isAtStart.value as Number).toFloat())
      }
      2 -> {
        val trendId = argument as String
        val vm = receiver as TrendViewModel
        // Loading runs in the view model's scope, so it is tied to the view model's lifetime, not
        // the caller's.
        vm.viewModelScope.launch(block = LoadTrend(vm, trendId, null))
        return Unit
      }
      3 -> {
        (receiver as Function1<BottomNavigationItem, Unit>).invoke(argument as BottomNavigationItem)
        return Unit
      }
      4 -> {
        // The result is true unless pagerState.j.b() is false and the pager is on page 0; only
        // then does the Boolean state decide. For example, page 2 always yields true.
        val pagerState: s0.F_2 = receiver as s0.d_2
        var result = true
        if (!pagerState.j.b()) {
          // only the first page (outfit library) depends on the state
          if (pagerState.currentPage == 0) {
            result = (argument as MutableState<Boolean>).value
          }
        }
        return result
      }
      5 -> return setSecondOpinionAsRead(receiver, argument)
      6 -> {
        (receiver as ItemCache<*>).clear()
        (argument as MutableState<SelectionState>).value =
          SelectionState.ALL_IS_NOT_SELECTED
        return Unit
      }
      7 -> {
        // Either condition alone suffices: a loaded first state, or an idle second state.
        return (receiver as MutableState<*>).value is LoadedState ||
            (argument as MutableState<*>).value == IdleState
      }
      8 -> {
        val invoke = argument as () -> Unit
        (receiver as CoroutineScope).launch(block = RunAction(invoke, null))
        return Unit
      }
      9 -> {
        // The handler is wrapped with tag 28 and passed to the coroutine as the callback it
        // receives after marking the terms viewed.
        val onMarked = DispatchingFunction0(argument as ActionHandler, 28)
        val vm = receiver as TosCheckViewModel
        vm.viewModelScope.launch(block = MarkTosViewedCoroutine(vm, onMarked, null))
        return Unit
      }
      10 -> {
        val promo = argument as PromoState
        (receiver as CoroutineScope).launch(block = PromoBlockAction(promo, null))
        return Unit
      }
      11 -> {
        (receiver as TryOnNavigator).openItem((argument as SimpleGridItem).id.toString())
        return Unit
      }
      12 -> {
        (receiver as TryOnNavigator).openItem((argument as CustomPromptBanner).id.toString())
        return Unit
      }
      13 -> {
        val item = argument as FeatureOption
        (receiver as TryOnNavigator).openFeature(item.position, item.id, item.title)
        return Unit
      }
      14 -> {
        // Returns serializer.c when it is non-null. Otherwise it builds a dg.y_2 named serialName
        // with one non-optional element per entry of serializer.b, in declaration order. The built
        // value is not stored back, so each such call rebuilds it.
        val serializer = receiver as dg.z_2
        val serialName = argument as String
        var descriptor: dg.d0_2? = serializer.c as dg.y_2?
        if (descriptor == null) {
          val entries = serializer.b as Array<Enum<*>>
          descriptor = dg.y_2(serialName, entries.size)
          for (e in entries) {
            descriptor.k(e.name, false)
          }
        }
        return descriptor
      }
      15 -> {
        val descriptor = receiver as SerialDescriptor
        val json = argument as eg.d_2
        // Example: with lowercasing on, element 1 named "Red" with alternative names ["crimson"]
        // adds "crimson"→1 and "red"→1. With lowercasing off, only "crimson"→1 is added.
        val builder: MutableMap<String, Int> = LinkedHashMap()
        val useLowercaseEnums = json.a.m && descriptor.kind == bg.k_2.b
        fg.p_2.p(descriptor, json)
        for (j in 0 until descriptor.elementsCount) {
          val names = descriptor.getElementAnnotations(j).filterIsInstance<eg.v_2>().firstOrNull()?.let { it.names }
          if (names != null) {
            for (name in names) {
              val key = if (useLowercaseEnums) name.lowercase() else name
              fg.p_2.g(builder, descriptor, key, j)
            }
          }
          // An element's own name enters the map only in lowercase mode. Otherwise name is null
          // and only annotation names are added.
          val name = if (useLowercaseEnums) descriptor.getElementName(j).lowercase() else null
          if (name != null) fg.p_2.g(builder, descriptor, name, j)
        }
        // An empty result is returned as the shared empty map instead of the unused builder.
        return if (builder.isEmpty()) emptyMap<String, Int>() else builder
      }
      16 -> {
        (receiver as Function1<Any?, Any?>).invoke(argument as Any?)
        return Unit
      }
      17 -> {
        val vm = receiver as LooksViewModel
        // The review request needs an Activity, so the Activity is recovered from the given
        // Context first.
        val activity = findActivity(argument as Context)
        vm.reviewRequester.request(activity, MoodOfOutfitTipsReviewClick)
        return Unit
      }
      18 -> {
        val getViewModel = receiver as () -> GenerationViewModel
        val vm = getViewModel.invoke()
        // The running job is cancelled and cleared before the count check. The view model is
        // fetched again for that check. The screen goes back only if nothing was generated: a
        // count of 0 exits, a count of 3 stays.
        vm.generationJob?.cancel(null)
        vm.generationJob = null
        if (getViewModel.invoke().state.generatedCount == 0) {
          (argument as NavigationHelper).goBack()
        }
        return Unit
      }
      19 -> {
        val state = receiver as PagerItemsState
        val onEnd = argument as () -> Unit
        // The target is the page after the settled one. For a GeneralItem, the current item
        // becomes items[pageIndex], or the last item when that index is past the end. For example,
        // settled page 4 of 5 items gives index 5, so the last item is used. A SubscriptionItem
        // runs onEnd instead, and the scroll is launched in both cases.
        val pageIndex = state.pagerState.settledPage + 1
        val item = state.currentItem.value
        when (item) {
          is GeneralItem -> {
            state.currentItem.value = state.items.getOrElse(pageIndex) { state.items.last() }
          }
          is SubscriptionItem -> {
            onEnd.invoke()
          }
        }
        state.scope.launch(block = ScrollPagerToPage(state, pageIndex, null))
        return Unit
      }
      20 -> {
        val text = (receiver as CustomPrompt).text
        // A prompt without text does nothing, so the callback only ever receives non-null text.
        if (text != null) (argument as OnPromptSelected).invoke(text)
        return Unit
      }
      21 -> {
        val controlsVisible = receiver as MutableState<*>
        // Hidden controls give 0. Visible controls fade from 1 to 0 as the value rises, e.g. 0.25
        // gives 0.75.
        return if (controlsVisible.value as Boolean) {
          lerp(1.0f, 0.0f, ((argument as i0.d_2).value as Number).toFloat())
        } else 0.0f
      }
      22 -> {
        val filter = argument as String
        (receiver as Function1<String, Unit>).invoke(filter)
        return Unit
      }
      23 -> return setNewLookToObserve(receiver, argument)
      24 -> {
        (receiver as (ReadStatus) -> Unit).invoke(argument as ReadStatus)
        return Unit
      }
      26 -> {
        // Checks run in order: a missing subscription wins first, then zero or fewer remaining
        // generations, then an in-progress status. For example, subscribed with 2 left and
        // IN_PROGRESS gives LOADING_GENERATION. The status check relies on the argument cast made
        // in the check before it.
        val isSubscribed = (receiver as MutableState<Boolean>).value
        when {
          !isSubscribed -> {
            return SheetStateResult.NEED_SUBSCRIPTION
          }

          (argument as SetSecondOpinionAsReadAction).remainingGenerations <= 0 -> {
            return SheetStateResult.CAN_NOT_GENERATE_MORE
          }

          argument.status == TipsStatus.IN_PROGRESS -> {
            return SheetStateResult.LOADING_GENERATION
          }

          else -> {
            return SheetStateResult.IDLE_GENERATION
          }
        }
      }
      27 -> {
        // The paywall tracker supplies both the coroutine scope and the target of the open-count
        // increment, which is tagged with the given origin.
        val runnable = (receiver as NavigationHelper).paywall().tracker()
        runnable.scope.launch(block = IncrementOpenPaywallCount(runnable, argument as PaywallOrigin, null))
        return Unit
      }
      28 -> {
        // The look-actions sheet gets a policy holding an action built from the looks view model
        // with tag 2, plus the host itself.
        val onAction = ViewModelAction((argument as LooksViewModel), 2)
        val items = receiver as SheetHost
        items.showSheet(SheetType.LOOK_ACTIONS, DefaultPolicy(onAction, items, 1))
        return Unit
      }
      else -> {
        // This branch shows the dialog carried in the args on the given host.
        val args = argument as DeleteCategoriesAlertArgs
        AppUtils.showDialog(receiver as DialogHost, args.dialog)
        return Unit
      }
    }
  }
}
