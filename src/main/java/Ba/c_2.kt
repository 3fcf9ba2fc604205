package Ba

import analytics.AnalyticsTracker
import analytics.events.FinishOnboardingEvent
import app.actions.ActionDispatcher
import app.deeplink.GenerationStoreBuilder
import app.model2.CustomPrompt
import app.model2.ParcelItem

/**
 * The try-on onboarding's Continue (an R8 group, kind 0): the onboarding is finished (its event, and its key stored,
 * so the generation gate skips it from now on); it leaves the onboarding and goes on with the try-on of
 * [generationType] as the gate does once the onboarding was seen (ActionDispatcher kind 1).
 */
class c_2(
    val navigator: Any?, val generationType: Any?, val analytics: Any?, val tracker: Any?, val source: Any?, val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val navigator = navigator as GenerationStoreBuilder
                val type = generationType as ParcelItem
                (analytics as AnalyticsTracker).track(
                    if (type is CustomPrompt) FinishOnboardingEvent.FINISH_CUSTOM_PROMPT_ONBOARDING
                    else FinishOnboardingEvent.FINISH_TRY_ON_ONBOARDING
                )
                navigator.deps.destinationSaver.setDestination("TryOnOnboardingScreen")
                navigator.popBackStack()
                ActionDispatcher(1, type, navigator).invoke()
            }
            else -> throw IllegalStateException("no callback of kind $kind")
        }
    }
}
