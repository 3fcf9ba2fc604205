package app.ui.authlink

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.R
import app.auth.state.CloudHandler
import app.ui.components.AuthInputStep

/**
 * The email-link log-in's first step (AuthState.IDLE), called in compiled form with an explicit
 * composer by AuthTransitionRenderer. Its look is not in the code: it is written in its plainest
 * form over what it is handed. The email field shows the state's email error; Continue hands the
 * email entered to [onContinue] (the view model's loginByLink); Back and the system back call
 * [onBack] (leave the screen). While the state is Loading, Continue is disabled.
 */
fun authenticationByLinkSection(
    modifier: Modifier,
    state: CloudHandler,
    onContinue: (Any?) -> Any?,
    onBack: () -> Any?,
    composer: Composer,
    changed: Int,
) {
    (@Composable { EmailSection(modifier, state, onContinue, onBack) } as (Composer, Int) -> Unit)(composer, 0)
}

@Composable
private fun EmailSection(modifier: Modifier, state: CloudHandler, onContinue: (Any?) -> Any?, onBack: () -> Any?) {
    AuthInputStep(
        modifier, state, (state as? CloudHandler.InputError)?.emailError, R.string.email_sign_in_title,
        R.string.email_sign_in_subtitle, R.string.email_field_label, KeyboardType.Email, R.string.email_link_send, onContinue, onBack,
    )
}
