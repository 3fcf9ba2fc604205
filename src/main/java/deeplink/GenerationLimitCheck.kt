/*
 * Gates a generation request. Anonymous users are sent to the profile, and users rejected by the
 * limiter go to the default destination. Allowed users either run the action at once or first see
 * the try-on onboarding, depending on a stored boolean. That lookup runs in a coroutine on the
 * navigator's lifecycle scope, so the suspend function can return before the navigation happens.
 */
package deeplink

import encoding.encodeArg
import kotlinx.coroutines.launch
import app.user.model.UserInfo
import app.navigation4.NavigationHelper
import app.model2.ParcelItem
import routing.buildRoute
import app.analytics.flush.ComposeHelpers.awaitBooleanResult
import util.navigateToDefault
import app.actions.ActionDispatcher
import app.navigation4.lifecycleScope
import app.navigation4.navController
import app.navigation4.navigate
import app.user.model.generationTypeArg
import navargs.serialize
import navigation.remove
import navigation.store

suspend fun generationLimitCheck(navigator: NavigationHelper, generationType: ParcelItem) {
    if (navigator.isAnonymous()) {
        navigator.navigateToProfile()
    } else {
        val isAllowed = navigator.deps.limiter.isAllowed()
        if (isAllowed) {
            // Built before the coroutine starts and invoked as a function only when the stored
            // flag is true.
            val onAllowed = ActionDispatcher(1, generationType, navigator)
            navigator.lifecycleScope.launch {
                // The onboarding is shown only until its key has been stored
                val result = awaitBooleanResult(
                    navigator.deps.destinationSaver.store,
                    key = "TryOnOnboardingScreen",
                    defaultValue = false,
                )
                // The stored value defaults to false when absent, so a user with nothing stored
                // goes to onboarding.
                if (result) {
                    onAllowed()
                } else {
                    // The key is removed before navigating, so the later result read starts from
                    // an empty entry.
                    navigator.deps.destinationSaver.remove("TryOnOnboardingScreen")
                    // The route is "try_on_onboarding_screen/" followed by the encoded, serialized
                    // generation type.
                    navigator.navigate(
                        navigator.navController,
                        buildRoute(
                            "try_on_onboarding_screen/".plus(
                                encodeArg(UserInfo.generationTypeArg.serialize(parcelable = generationType))
                            )
                        )
                    )
                }
            }
        } else {
            // Reached only when the limiter refuses the request.
            navigator.navigateToDefault()
        }
    }
}
