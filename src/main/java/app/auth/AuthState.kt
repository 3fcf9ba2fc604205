package app.auth

/**
 * Step of the email-link authentication screen, by ordinal as AuthTransitionRenderer and
 * AuthStateSynchronizer read it: IDLE shows the email entry (auth by link), EMAIL_SENT the sent
 * link section, REQUEST_NAME the dialog that asks a new user's name.
 */
enum class AuthState {
    IDLE,
    EMAIL_SENT,
    REQUEST_NAME,
}
