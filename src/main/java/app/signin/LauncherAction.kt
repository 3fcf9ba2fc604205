package app.signin

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LauncherAction(
    private val case: Int,
    private val viewModelProvider: () -> SignInViewModel,
    private val launcher: f.h_2,
) : () -> Unit {
    override fun invoke() {
        when (case) {
            // Cases 0 and 2 launch PrimarySignInCoroutine; every other value, including 1,
            // launches SecondarySignInCoroutine.
            0, 2 -> {
                val viewModel = viewModelProvider()

                viewModel.viewModelScope.launch { PrimarySignInCoroutine(viewModel, launcher)() }
            }
            else -> {
                val viewModel = viewModelProvider()

                viewModel.viewModelScope.launch { SecondarySignInCoroutine(viewModel, launcher)() }
            }
        }
    }
}
