package app.navigation

import app.signin.SignInViewModel
import app.signin.model.SignInState

/**
 * A callback over the main screen's sign-in view model, as TabScreenContent kind 0 remembers it
 * (kind 7) and hands it to the bottom bar: the sign-in layer's result is dismissed, its state goes
 * back to IDLE. No other kind is built by any file.
 */
class NavigatorCallback(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            7 -> (target as SignInViewModel).stateFlow.value = SignInState.IDLE
        }
    }
}
