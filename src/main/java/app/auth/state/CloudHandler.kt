package app.auth.state

import androidx.annotation.StringRes

/**
 * The email-link log-in screen's UI state (LoginViewModel.loginStatus, logged as
 * "authenticationByLinkUIState"), one for each step of the sign-up's load state (state.LoadState),
 * mapped by DispatchingCollector kind 3. AuthStateObserver moves the screen on at [Email] (the
 * name is asked) and [Sent] (the link went out).
 */
sealed interface CloudHandler {
    /** Nothing entered or sent yet (IDLE). */
    data object Idle : CloudHandler

    /** The email is being checked or the link sent (LOADING). */
    data object Loading : CloudHandler

    /** The sign-in link was sent (EMAIL_SENT). */
    data object Sent : CloudHandler

    /** The email entered has never signed in, so the user is asked a name (REQUEST_USER_NAME). */
    data object Email : CloudHandler

    /** An entered field was refused: the email's or the name's message. */
    data class InputError(@StringRes val emailError: Int? = null, @StringRes val nameError: Int? = null) : CloudHandler {
        /** Whether the field shown is refused (the terms section's EmailInputState.isError). */
        val isError: Boolean get() = errorMessage != null

        /** The refused field's message: the email's, else the name's (EmailInputState.errorMessage). */
        @get:StringRes
        val errorMessage: Int? get() = emailError ?: nameError

        /** [isError] under the name the compiled email field reads (UiUtils.EmailLinkStatus). */
        val c: Boolean get() = isError

        /** [errorMessage] under the name the compiled email field reads. */
        val d: Int? get() = errorMessage
    }

    /** The check or the send failed (ERROR_NOT_DEFINED), with the view model's message. */
    data class Failed(val message: String) : CloudHandler
}
