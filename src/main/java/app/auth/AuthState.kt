package app.auth

/**
 * Step of the email-link authentication screen, by ordinal as AuthTransitionRenderer and
 * AuthStateSynchronizer read it: IDLE shows the email entry (auth by link), REQUEST_NAME the
 * section that asks a new user's name (its Continue sends the sign-up link, its back returns to
 * IDLE), EMAIL_SENT the dialog that tells the link went out (one action, no input). The same enum is
 * auth.LoginMethod, whose LOG_IN is IDLE.
 */
enum class AuthState {
    IDLE,
    REQUEST_NAME,
    EMAIL_SENT,
}
