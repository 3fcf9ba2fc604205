/*
 * Runs a user action chosen by case: 0 and 1 launch startSignIn with the context and view model,
 * while 2 and every other value, such as 7, call context.vibrate().
 */
package app.signin

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.categories2.vibrate
import kotlinx.coroutines.launch

class ContextAction(
    private val case: Int,
    private val viewModelProvider: () -> SignInViewModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        when (case) {
            0 -> {
                val viewModel = viewModelProvider()

                // viewModelScope lets startSignIn suspend without blocking the caller, and the
                // work is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch { startSignIn(context, viewModel) }
            }
            1 -> {
                val viewModel = viewModelProvider()

                viewModel.viewModelScope.launch { startSignIn(context, viewModel) }
            }
            2 -> {
                viewModelProvider()

                context.vibrate()
            }
            else -> {
                viewModelProvider()

                context.vibrate()
            }
        }
    }
}
