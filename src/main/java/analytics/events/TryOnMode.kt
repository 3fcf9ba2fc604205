package analytics.events

/**
 * Where a try-on or the paywall was opened from. [label] is the "mode" or "origin" parameter of
 * the paywall events and the origin saved at the last paywall open.
 * The labels are the constants' names in lower case: the app's own strings are not in the code.
 */
enum class TryOnMode(val label: String) {
    TAB_HOME("tab_home"),
    ONBOARDING_GENERAL("onboarding_general"),
    OUTFIT_FULLVIEW("outfit_fullview"),
    PROFILE("profile"),
    LIMIT_DIALOG("limit_dialog"),
    TRY_ON_CUSTOM_PROMPT("try_on_custom_prompt"),
    TRY_ON_DEEPLINK_GENERATE("try_on_deeplink_generate"),
    TRY_ON_DEEPLINK_CUSTOM("try_on_deeplink_custom"),
    TRY_ON_RESULT_GENERATIONS("try_on_result_generations"),
}
