package app.signin.model

/**
 * Progress of a sign-in on the authentication sheet, held by SignInViewModel.stateFlow: IDLE
 * before the prompt, ACTIVE_SIGN_IN while a provider runs, then one of the two results, which
 * authAndExecute waits for.
 */
enum class SignInState {
    IDLE,
    ACTIVE_SIGN_IN,
    SUCCESSFUL_SIGN_IN,
    FAILED_SIGN_IN,
}
