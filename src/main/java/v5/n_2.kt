package v5

import analytics.events.AppEvent

/** The app events under their compiled names, as far as the screens read them: the try-on onboarding's start events. */
object n_2 {
    /** Started the onboarding of a custom prompt. */
    val i: AppEvent get() = AppEvent.START_CUSTOM_PROMPT_ONBOARDING

    /** Started the onboarding of a try-on. */
    val l: AppEvent get() = AppEvent.START_TRY_ON_ONBOARDING
}
