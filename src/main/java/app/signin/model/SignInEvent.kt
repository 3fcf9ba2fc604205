package app.signin.model

/**
 * One-off events of the sign-in flow, sent on SignInViewModel.eventFlow to the screen that hosts
 * the authentication sheet (AuthStateHandler, AuthStateCollector).
 */
sealed interface SignInEvent {
    companion object {
        /** Asks the host to show the sign-in sheet (authAndExecute for an anonymous user). */
        val SHOW_SIGN_IN: SignInEvent = SheetEvent.Show
    }
}

/** Showing or hiding the authentication sheet. */
sealed interface SheetEvent : SignInEvent {
    data object Show : SheetEvent

    data object Hide : SheetEvent
}
