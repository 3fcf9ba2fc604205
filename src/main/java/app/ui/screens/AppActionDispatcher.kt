package app.ui.screens

import app.bundles.SubscriptionPlanUiModel as PlanSelection

/**
 * Behavior is chosen by `kind`. `target` and `arg` must have the types that branch casts them to,
 * or a ClassCastException is thrown.
 *
 * The app's kind that the paywall needs, moved here from ActionDispatcher.kt, whose class (now
 * LibraryActionDispatcher, left out) holds the app's other single-argument lambdas until the
 * classes they name are written: kind 13, the parameters of the plan-selected event. Another kind
 * throws IllegalArgumentException, as nothing in the build makes one.
 */
class ActionDispatcher(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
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
