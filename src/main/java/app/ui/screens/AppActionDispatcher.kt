package app.ui.screens

import analytics.CameraClickEvent
import app.bundles.SubscriptionPlanUiModel as PlanSelection

/**
 * Behavior is chosen by `kind`. `target` and `arg` must have the types that branch casts them to,
 * or a ClassCastException is thrown.
 *
 * The app's kinds that the build calls, moved here from ActionDispatcher.kt, whose class (now
 * LibraryActionDispatcher, left out) holds the app's other single-argument lambdas until the
 * classes they name are written: kind 10, the parameters of the gallery camera-click event
 * (OpenGalleryAction), and kind 13, those of the plan-selected event. Another kind
 * throws IllegalArgumentException, as nothing in the build makes one.
 */
class ActionDispatcher(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        10 -> {
            arg as MutableMap<String, Any?>
            target as CameraClickEvent
            arg.put("camera_click", target.source)
            Unit
        }
        13 -> {
            arg as MutableMap<String, Any?>
            target as PlanSelection
            arg.put("selected_subscription", target.productId)
            arg.put("selected_subscription_price", target.price)
            Unit
        }
        else -> throw IllegalArgumentException("ActionDispatcher kind $kind")
    }
}
