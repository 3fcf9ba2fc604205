package app.deeplink

import app.navigation4.NavigationHelper

/**
 * The try-on onboarding screen's navigator (route try_on_onboarding_screen/{generationType}), which
 * its destination requires; the onboarding moves through the base navigator's calls.
 */
class GenerationStoreBuilder : NavigationHelper()
