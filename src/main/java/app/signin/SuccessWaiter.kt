/*
 * Reads signInState once and hides sheetState only when the value is SUCCESSFUL_SIGN_IN; any other
 * value leaves the sheet as it is.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.signin

import B0.x1_2
import androidx.compose.runtime.State
import app.signin.model.SignInState

class SuccessWaiter(private val sheetState: x1_2, private val signInState: State<SignInState>) {
    suspend operator fun invoke() {
        if (signInState.value == SignInState.SUCCESSFUL_SIGN_IN) sheetState.hide()
    }
}
