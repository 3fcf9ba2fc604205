/*
 * Routes one incoming argument to one of many unrelated handlers chosen by caseIndex, reading the
 * untyped fields state, owner and callback differently in each branch. Several branches take a
 * scope and call its p with a list size and objects built over that list, plus row content wrapped
 * by M0.b_2. Other branches track analytics, fill an attribute map or write into value holders.
 * Each branch casts the fields to the types it needs, so the constructor arguments must match the
 * index or the call throws ClassCastException. Every branch returns Unit.
 */
package app.actions

import analytics.AnalyticsTracker
import p0.p
import analytics.events.AnalyticsEvent
import analytics.events.BillingErrorReason
import analytics.events.EventSource
import analytics.events.Route
import android.content.ComponentName
import android.text.TextUtils
import app.analytics.flush.AppUtils
import app.analytics.params.EventParamsLambda
import app.billing.LaunchBillingFlowJob
import app.ui.callbacks.CallbackDispatcher
import app.ui.compose2.ContentSlot
import response.Continuation as Continuation2
import app.dispatch.LazyItemContent
import app.items.ItemContentLambda
import app.keys.ListKeyLambda
import app.lambdas.ActionLambda
import logging.Logger
import app.events.NavigationLambdas
import app.categories3.ClickedImage
import app.parcelable.CalendarOnboardingResult
import app.pages.PageItemAccessor
import app.picker.PickerState
import app.dialog.DialogHost
import app.presentation.ItemKeyProvider
import app.gallery.UpdateQueue
import app.screen.Item2
import app.generate.LoadingState
import fashion.ui.model.CategoryUiModel
import app.billing.subscription.SubscriptionViewModel
import app.bundles.SubscriptionPlanUiModel
import app.blocks.TrendTab
import app.ui.screens.ActionDispatcher
import app.navigation.NavigationLambda
import analytics.events.UiEvent
import viewer.ViewerState
import com.zentenix.fashion.core.utils.intents.ShareBroadcastReceiver
import com.google.android.gms.internal.play_billing.zzaa

/** Single-argument callback whose behaviour is selected by [caseIndex]. */
// The app's kinds 6, 8 (the paywall's plan purchase) and 9 stand in AppDispatchLambda.kt, under this class's first name.
class LibraryDispatchLambda(@JvmField val state: Any?, @JvmField val owner: Any?, @JvmField val callback: Any?, @JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val callbackValue = callback
        val ownerValue = owner
        val stateValue = state
        // Indexes 6, 8 and 9, and any other value without a branch, negatives included, fall
        // through to the else branch and are handled as the billing-error map filler.
        when (caseIndex) {
            // ItemAccessor case 0 supplies the content types by casting each element to
            // CategoryUiModel, so this list must hold only that type.
            0 -> return run {
    val scope = p1 as p0.h_2
    val keyFactory = ReducerFunction(0)
    val list = stateValue as Cf.b_2<*>
    val size = list.size
    val keys = LazyItemContent(2, keyFactory, list)
    val contentTypes = ItemAccessor(list, 0)
    val modifier = ownerValue as Q0.o_2
    val function = callbackValue as Function1<*, *>
    val content = ItemRowContent(list, modifier, list, function, 0)
            scope.p(size, keys, contentTypes, M0.b_2(content, true, -1091073711))
    Unit
}
// This is the same shape as case 0, but ItemAccessor case 1 requires every element to be an
// Image2, and the row content receives the viewer state and the Lf.c_2 value.
1 -> return run {
    val scope = p1 as p0.h_2
    val keyFactory = ReducerFunction(5)
    val list = stateValue as Cf.b_2<*>
    val size = list.size
    val keys = LazyItemContent(26, keyFactory, list)
    val contentTypes = ItemAccessor(list, 1)
    val viewerState = ownerValue as ViewerState
    val coroutineScope = callbackValue as Lf.c_2
    val content = ItemRowContent(list, viewerState, coroutineScope, list)
            scope.p(size, keys, contentTypes, M0.b_2(content, true, -1091073711))
    Unit
}
// The callback is a Function0 that is called on every invocation, so the dialog host is fetched
// when the uris arrive, after the image_picker analytics call.
2 -> return run {
    val uris = p1 as Cf.b_2<*>
    Logger.instance.log("imagePickerLauncher: provided uris - " + uris)
                android.support.v4.media.session.a_2.N(
        stateValue as AnalyticsTracker,
        ownerValue as UiEvent,
        "image_picker"
    )
                AppUtils.dispatchEvent(
        (callbackValue as Function0<*>).invoke() as DialogHost,
        CalendarOnboardingResult(uris)
    )
    Unit
            }
// The steps run in a fixed order: the queue is flushed, then IMAGES_SELECTED is tracked with the
// app-bar source, and only then does the callback receive the list.
3 -> return run {
    val list = p1 as List<*>
    (stateValue as UpdateQueue).flush()
    val source = EventSource.APP_BAR
    val tracker = ownerValue as AnalyticsTracker
            tracker.track(
        UiEvent.IMAGES_SELECTED,
        ActionDispatcher(source, 10)
    )
    (callbackValue as Function1<Any?, Any?>).invoke(list)
    Unit
}
// Four slots are registered in a fixed order: the title header, Item2 variant 0, a navigation
// entry carrying the Function0 callback, and Item2 variant 1. The last three share pickerState.
4 -> return run {
    val scope = p1 as q0.h_2
    val title = stateValue as String
    val header = ContentSlot(title, 1)
    q9.b_2.P(scope, 2, M0.b_2(header, true, 530711622))
    val pickerState = ownerValue as PickerState
            val firstItem = Item2(pickerState, 0)
    q9.b_2.P(scope, 2, M0.b_2(firstItem, true, 674263791))
    val function = callbackValue as Function0<*>
    val navigation = NavigationLambda(6, pickerState, function)
    q9.b_2.P(scope, 2, M0.b_2(navigation, true, -705521522))
    val secondItem = Item2(pickerState, 1)
    q9.b_2.P(scope, 2, M0.b_2(secondItem, true, -2085306835))
    Unit
}
// Keys and content types both come from CallbackDispatcher over the same list, using lambdas 17
// and 18.
5 -> return run {
    val scope = p1 as p0.h_2
    val keyLambda = ListKeyLambda(17)
    val contentTypeLambda = ListKeyLambda(18)
    val list = stateValue as Cf.b_2<*>
    val size = list.size
    val keys = CallbackDispatcher(7, keyLambda, list)
    val contentTypes = CallbackDispatcher(8, contentTypeLambda, list)
    val selectedState = ownerValue as E0.c0_2<*>
    val function = callbackValue as Function1<*, *>
    val content = ItemContentLambda(list, selectedState, function, 0)
            scope.p(size, keys, contentTypes, M0.b_2(content, true, -632812321))
    Unit
}
// Null is passed in place of a key provider here, and ItemAccessor case 2 reads each element but
// returns null for every content type.
7 -> return run {
    val scope = p1 as p0.h_2
    val list = stateValue as List<*>
    val size = list.size
    val contentTypes = ItemAccessor(list, 2)
    val selectedIndex = ownerValue as E0.g0_2
    val function = callbackValue as Function1<*, *>
    val content = ItemContentLambda(list, selectedIndex, function, 1)
            scope.p(size, null, contentTypes, M0.b_2(content, true, -1091073711))
    Unit
}
// A null owner is stored as the text "null" under count, while 3 gives "3". A null ComponentName
// stores null under target.
10 -> return run {
    val map = p1 as MutableMap<String, String?>
            val requestCode = ShareBroadcastReceiver.requestCode
    map["origin"] = stateValue as String
            map["count"] = (ownerValue as Int?).toString()
    map["target"] = (callbackValue as ComponentName?)?.packageName
    Unit
}
// The item count and content types come from the O0.q_2 collection through PageItemAccessor, and
// no key provider is passed.
11 -> return run {
    val scope = p1 as p0.h_2
    val items = stateValue as O0.q_2<*>
    val size = items.size
    val contentTypes = PageItemAccessor(items, 0)
    val coroutineScope = callbackValue as Lf.c_2
    val pagerState = ownerValue as s0.d_2
    val content = ItemRowContent(items, pagerState, coroutineScope, items, 3)
            scope.p(size, null, contentTypes, M0.b_2(content, true, -1091073711))
    Unit
}
// The first holder is set to false before the clicked image's label and position are stored in the
// other two holders.
12 -> return run {
    val offset = p1 as ClickedImage
            (stateValue as E0.c0_2<Any?>).value = false
            (ownerValue as E0.c0_2<Any?>).value = offset.label
            (callbackValue as E0.c0_2<Any?>).value = offset.position
    Unit
}
// This mirrors case 5, but keys and content types come from ItemKeyProvider with NavigationLambdas
// 11 and 12.
13 -> return run {
    val scope = p1 as p0.h_2
    val keyLambda = NavigationLambdas(11)
    val contentTypeLambda = NavigationLambdas(12)
    val list = stateValue as Cf.b_2<*>
    val size = list.size
    val keys = ItemKeyProvider(17, keyLambda, list)
    val contentTypes = ItemKeyProvider(18, contentTypeLambda, list)
    val category = ownerValue as CategoryUiModel
    val function = callbackValue as Function1<*, *>
    val content = ItemContentLambda(list, category, function, 4)
        scope.p(size, keys, contentTypes, M0.b_2(content, true, -632812321))
    Unit
}
else-> return run {
    val map = p1 as MutableMap<String, Any?>
            map["origin"] = stateValue as String
            map["error_reason"] = (ownerValue as BillingErrorReason).value
    map["error_message"] = callbackValue as String
    Unit
}
}
    }
}
