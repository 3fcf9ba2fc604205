/*
 * Starts a provider sign-in chosen by case, inside the view model's viewModelScope. Cases 0 and 2
 * run googleSignIn with the launcher cast to an IntentSenderRequest launcher. Every other value,
 * such as 1, runs facebookLogin with it cast to a Collection<String> launcher.
 */
package app.signin

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LauncherAction(
    private val case: Int,
    private val viewModelProvider: () -> SignInViewModel,
    private val launcher: f.h_2,
) : () -> Unit {
    /**
     * At run time the casts check only the launcher's class, because type arguments are erased, so
     * the caller must pass a launcher whose input type matches the case.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (case) {
            0, 2 -> {
                val viewModel = viewModelProvider()

                viewModel.viewModelScope.launch { googleSignIn(viewModel, launcher as ActivityResultLauncher<IntentSenderRequest>) }
            }
            else -> {
                val viewModel = viewModelProvider()

                viewModel.viewModelScope.launch { facebookLogin(viewModel, launcher as ManagedActivityResultLauncher<Collection<String>, *>) }
            }
        }
    }
}
