/*
 * Runs one of several unrelated single-argument callbacks, chosen by kind, over the captured
 * target. Most put analytics parameters into the passed map. Others read a list item by index,
 * show the keyboard on focus, acknowledge a purchase, install HTTP client plugins or record a
 * success in a state map. Any kind not listed throws IllegalArgumentException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.screens

import analytics.CameraClickEvent
import analytics.PermissionEvent
import app.auth.api.AuthorizedApiHolder as ApiClientProvider
import app.auth.api.ApiClientFactory
import app.billing.BillingClientWrapper
import app.analytics.flush.AppUtils
import feedback.Reaction
import androidx.compose.ui.focus.FocusState as FocusInfo
import app.generation.viewmodel.GenerationViewModel
import io.ktor.client.HttpClientConfig
import androidx.compose.ui.platform.SoftwareKeyboardController as Keyboard
import kotlin.NoWhenBranchMatchedException
import app.blocks.GridList as PageSet
import paging.PagedItems
import app.bundles.SubscriptionPlanUiModel as PlanSelection
import purchases.AcknowledgeTask
import results.Outcome
import results.Success
import androidx.compose.runtime.snapshots.SnapshotStateMap as StateMap
import com.android.billingclient.api.Purchase
import app.image.model.ImagePickerArg as TrackedScreen
import app.analytics.flush.putImageTab
import response.Continuation as TryOnSession
import kotlinx.coroutines.launch

/**
 * Behavior is chosen by `kind`. `target` and `arg` must have the types that branch casts them to,
 * or a ClassCastException is thrown.
 *
 * The app's kinds that build, moved here from ActionDispatcher.kt, where R8 had merged them with
 * library lambdas (serializer descriptors: that file's class is now LibraryActionDispatcher, left
 * out, with the app's kinds 1, 4, 5, 7, 8, 14-17, 19, 25 and the default branch, which still
 * wait for their names).
 */
class ActionDispatcher(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            arg as Int
            // arg is the index, and AppUtils.getOrNull reads that position of the paged items.
            AppUtils.getOrNull(target as PagedItems, arg)
        }
        2 -> {
            arg as FocusInfo
            if (arg.isFocused) {
                // The keyboard controller may be null, in which case gaining focus does nothing.
                // Losing focus never hides the keyboard.
                val keyboard = target as Keyboard?
                keyboard?.show()
            }
            Unit
        }
        3 -> {
            arg as Purchase
            val purchaseManager = target as BillingClientWrapper
            // Acknowledgement runs as a coroutine in the wrapper's own scope, so invoke returns at
            // once without waiting for it.
            purchaseManager.scope.launch(block = AcknowledgeTask(arg, purchaseManager, null))
            Unit
        }
        6 -> {
            arg as MutableMap<String, Any?>
            target as Reaction
            // The Reaction is mapped by ordinal, not by name, so reordering the enum's first three
            // constants changes what is logged, and a fourth constant throws.
            val reaction = when (target.ordinal) {
                0 -> "sad"
                1 -> "neutral"
                2 -> "happy"
                else -> throw NoWhenBranchMatchedException()
            }
            arg.put("reaction", reaction)
            Unit
        }
        9 -> {
            arg as HttpClientConfig<*>
            target as ApiClientProvider
            // The target is cast but not used, so a wrong target type still throws. The plugins
            // are installed through the shared factory.
            ApiClientFactory.installPlugins(arg)
            Unit
        }
        10 -> {
            arg as MutableMap<String, Any?>
            target as CameraClickEvent
            arg.put("camera_click", target.source)
            Unit
        }
        11 -> {
            (arg as MutableMap<String, String>).putImageTab((target as TrackedScreen).sourceType)
            Unit
        }
        12 -> {
            arg as Outcome
            if (arg is Success) {
                val key = arg.value
                val value = target as StateMap<Any?, Any?>
                // The success value goes in as both key and value, and only if it is absent, so a
                // repeated result keeps the first entry. Non-success outcomes change nothing.
                if (!value.containsKey(key)) {
                    val entry = arg.value
                    value.put(entry, entry)
                }
            }
            Unit
        }
        13 -> {
            arg as MutableMap<String, Any?>
            target as PlanSelection
            arg.put("selected_subscription", target.productId)
            arg.put("selected_subscription_price", target.price)
            Unit
        }
        24 -> {
            arg as MutableMap<String, Any?>
            target as TryOnSession
            arg.put("try_on_id", target.id)
            Unit
        }
        26 -> {
            arg as MutableMap<String, Any?>
            target as GenerationViewModel
            // retryCount is logged as a decimal string, e.g. 3 becomes "3".
            arg.put("generation_count", Integer.toString(target.retryCount))
            Unit
        }
        // Kind 27 uses getOrNull, so an index outside the list gives null rather than throwing.
        27 -> ((target as PageSet).items as List<*>).getOrNull(arg as Int)
        28 -> {
            arg as MutableMap<String, Any?>
            target as PermissionEvent
            arg.put("permission", target.value)
            Unit
        }
        // Nothing in the build makes another kind (see LibraryActionDispatcher).
        else -> throw IllegalArgumentException("ActionDispatcher kind $kind")
    }
}
