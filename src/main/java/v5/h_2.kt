package v5

import analytics.events.TryOnMode

/** The paywall origins under their compiled names, as the try-on onboarding reads them. */
object h_2 {
    /** The onboarding of a custom prompt. */
    val b: TryOnMode get() = TryOnMode.TRY_ON_CUSTOM_PROMPT

    /** The onboarding of a try-on, opened from the try-on tab. */
    val d: TryOnMode get() = TryOnMode.TAB_HOME
}
