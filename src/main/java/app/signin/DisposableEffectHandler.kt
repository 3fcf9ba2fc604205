/*
 * Sets up a disposable effect: it wraps the view model in a CallbackDispatcher, registers that
 * callback on signInClient for lifecycleOwner, and returns an ActionRunner that holds the same
 * client and owner.
 */
package app.signin

import androidx.compose.runtime.DisposableEffectScope
import app.dispatch3.CallbackDispatcher

class DisposableEffectHandler(
    private val case: Int,
    private val signInClient: gd.A_2,
    private val lifecycleOwner: Jc.n_2,
    private val viewModelProvider: () -> SignInViewModel,
) : (DisposableEffectScope) -> ActionRunner {
    override fun invoke(scope: DisposableEffectScope): ActionRunner {
        val viewModel = viewModelProvider()
        val callback = CallbackDispatcher(viewModel, 8)

        signInClient.registerCallback(lifecycleOwner, callback)

        return ActionRunner(
            signInClient,
            lifecycleOwner,
            if (case == 0) 0 else 1
        )
    }
}
