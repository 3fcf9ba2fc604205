/*
 * Handles an activity result: for result code -1 it gets the view model and starts
 * CommitCredentialCoroutine on the result data in viewModelScope, and both case branches do the
 * same; any other code does nothing.
 */
package app.signin

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ActivityResultHandler(
    private val case: Int,
    private val viewModelProvider: () -> SignInViewModel,
) : (h.a_2) -> Unit {
    override fun invoke(result: h.a_2) {
        when (case) {
            // -1 is Activity.RESULT_OK
            0 -> if (result.resultCode == -1) {
                val viewModel = viewModelProvider()
                // Launching in viewModelScope ties the commit to the view model's lifetime, so
                // clearing the view model cancels it.
                viewModel.viewModelScope.launch { CommitCredentialCoroutine(result.data, viewModel)() }
            }
            else -> if (result.resultCode == -1) {
                val viewModel = viewModelProvider()
                viewModel.viewModelScope.launch { CommitCredentialCoroutine(result.data, viewModel)() }
            }
        }
    }
}
