package Ba

import analytics.events.TryOnMode
import app.deeplink.GenerationStoreBuilder
import app.helpers.AppHelpers

/**
 * The try-on onboarding's navigation callbacks (an R8 group: [kind] picks the body; all capture the navigator, the
 * analytics, the screen tracker and the paywall origin). Kinds 0 and 1 (the system back, the top bar's close) leave
 * the onboarding; kind 2 opens the paywall from the onboarding's origin.
 */
class a_2(val navigator: Any?, val analytics: Any?, val tracker: Any?, val source: Any?, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        val navigator = navigator as GenerationStoreBuilder
        when (kind) {
            0, 1 -> navigator.popBackStack()
            2 -> AppHelpers.bindOrigin(navigator, source as TryOnMode)
            else -> throw IllegalStateException("no callback of kind $kind")
        }
    }
}
