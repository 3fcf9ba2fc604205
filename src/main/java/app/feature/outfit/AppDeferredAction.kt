package app.feature.outfit

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import analytics.events.TryOnMode
import app.events.CancelEvent
import app.events.GenerationNavigators
import app.events.TryOnNavigator
import app.helpers.AppHelpers.bindOrigin
import app.navigation4.navController
import app.navigation4.navigate
import app.profile.ProfileDestination
import app.signin.AuthAndExecuteCoroutine
import app.signin.SignInViewModel
import app.tryon.ActionHandler
import kotlinx.coroutines.launch

/**
 * The app's kinds of the merged DeferredAction that build, moved here from DeferredAction.kt
 * (whose other kinds wait for their names there, as LibraryDeferredAction): kind 12, the
 * trend-info screen's try-on through the sign-in gate; kind 11, the main screen's account control. The sign-in view model's one job field is
 * signInJob (the decompiled authJob). Another kind throws IllegalArgumentException, as nothing in
 * the build makes one.
 */
class DeferredAction(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        11 -> {
            // True opens the profile screen; false binds the generation origin to the home tab.
            if ((primary as MutableState<*>).value as Boolean) {
                val navigator = tertiary as TryOnNavigator
                navigator.navigate(navigator.navController, ProfileDestination)
            } else bindOrigin((secondary as GenerationNavigators), TryOnMode.TAB_HOME)
            Unit
        }
        12 -> {
            val action = ActionHandler(14, (secondary as CancelEvent), (tertiary as String))
            val viewModel = primary as SignInViewModel
            viewModel.signInJob = viewModel.viewModelScope.launch(block = AuthAndExecuteCoroutine(viewModel, action, false))
            Unit
        }
        else -> throw IllegalArgumentException("DeferredAction kind $kind is not in the build")
    }
}
